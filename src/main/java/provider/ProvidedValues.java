package provider;

public final class ProvidedValues {
    private ProvidedValues() {
    }

    /**
     * A provider may not hand out null.
     */
    public static <T> T check(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a provider");
        }
        return value;
    }
}
