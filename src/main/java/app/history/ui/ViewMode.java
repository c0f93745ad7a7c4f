/*
 * Two-value enum naming a list or grid display choice.
 */
package app.history.ui;

public enum ViewMode {
    LIST_VIEW,
    GRID_VIEW
}
