#!/usr/bin/env python3
"""Android steps of the Maven build (generate-sources).

Unpacks every AAR that target/aars.txt lists: its classes.jar and libs/*.jar into
target/classes, its res into target/aar/<name>/res (rewritten where aapt v1 refuses it).
Then Debian's aapt makes app.nextbytes.appsmanager.R and target/resources.ap_, and
Robolectric's test_config.properties points at them.
"""
import glob, io, os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
CLASSES = os.path.join(TARGET, "classes")
AARS = os.path.join(TARGET, "aar")
R_DIR = os.path.join(TARGET, "generated-sources", "r")
APK = os.path.join(TARGET, "resources.ap_")
MANIFEST = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "app.nextbytes.appsmanager"


def unpack_classes(aar, jar_data):
    with zipfile.ZipFile(io.BytesIO(jar_data)) as jar:
        for entry in jar.namelist():
            if entry.endswith(".class") or entry.endswith(".kotlin_module"):
                jar.extract(entry, CLASSES)


def fix_res(res):
    """Rewrites what aapt v1 refuses in a library's res."""
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        folder = os.path.basename(os.path.dirname(path))
        with open(path, encoding="utf-8") as fh:
            text = fh.read()
        new = text
        if folder.startswith("values"):
            new = re.sub(r"<id name=", '<item type="id" name=', new)
            new = re.sub(r'<attr format="[^"]*" (name="android:)', r"<attr \1", new)
            new = re.sub(r'(<attr name="android:[^"]*") format="[^"]*"', r"\1", new)
        else:
            new = new.replace('"@id/', '"@+id/')
            new = move_inline_attrs(path, new)
        if new != text:
            with open(path, "w", encoding="utf-8") as fh:
                fh.write(new)


def move_inline_attrs(path, text):
    """Moves each inline <aapt:attr name="android:X"> into a drawable file of its own."""
    pattern = re.compile(r'<aapt:attr name="android:(\w+)">\s*(.*?)\s*</aapt:attr>', re.S)
    stem = os.path.splitext(os.path.basename(path))[0]
    count = 0
    while True:
        match = pattern.search(text)
        if not match:
            return text
        count += 1
        name = "%s__%d" % (stem, count)
        body = match.group(2)
        head = re.match(r"<[\w:.]+", body).end()
        for ns, url in (("android", "http://schemas.android.com/apk/res/android"),
                        ("aapt", "http://schemas.android.com/aapt")):
            if ('%s:' % ns) in body and ('xmlns:%s' % ns) not in body:
                body = body[:head] + ' xmlns:%s="%s"' % (ns, url) + body[head:]
        with open(os.path.join(os.path.dirname(path), name + ".xml"), "w", encoding="utf-8") as fh:
            fh.write('<?xml version="1.0" encoding="utf-8"?>\n' + body + "\n")
        # The attribute goes on the element that held the inline one.
        start = text.rfind("<", 0, text.rfind(">", 0, match.start()))
        close = text.find(">", start)
        if text[close - 1] == "/":
            close -= 1
        text = (text[:close] + ' android:%s="@drawable/%s"' % (match.group(1), name)
                + text[close:match.start()] + text[match.end():])


def main():
    with open(os.path.join(TARGET, "aars.txt")) as fh:
        aars = [p for p in fh.read().strip().split(os.pathsep) if p]
    os.makedirs(CLASSES, exist_ok=True)
    shutil.rmtree(AARS, ignore_errors=True)
    res_dirs, packages = [], []
    for aar in aars:
        name = os.path.splitext(os.path.basename(aar))[0]
        with zipfile.ZipFile(aar) as zf:
            names = zf.namelist()
            for entry in names:
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    unpack_classes(aar, zf.read(entry))
            if any(n.startswith("res/") and not n.endswith("/") for n in names):
                out = os.path.join(AARS, name)
                for entry in names:
                    if entry.startswith("res/") and not entry.endswith("/"):
                        zf.extract(entry, out)
                fix_res(os.path.join(out, "res"))
                res_dirs.append(os.path.join(out, "res"))
                manifest = zf.read("AndroidManifest.xml").decode("utf-8")
                packages.append(re.search(r'package="([^"]+)"', manifest).group(1))

    os.makedirs(R_DIR, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
           "-M", MANIFEST, "-I", FRAMEWORK, "-S", os.path.join(BASE, "src", "main", "res")]
    for res in res_dirs:
        cmd += ["-S", res]
    cmd += ["-J", R_DIR, "--custom-package", PACKAGE,
            "--extra-packages", ":".join(sorted(set(packages))), "-F", APK]
    subprocess.run(cmd, check=True)

    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as fh:
        fh.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                 % (MANIFEST, APK, PACKAGE))


if __name__ == "__main__":
    sys.exit(main())
