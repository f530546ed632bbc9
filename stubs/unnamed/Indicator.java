/*
 * Stands in for Jetpack Compose's text field state as its cursor handle reads it (offset mapping,
 * current value, layout result) and reports taps to. The stand-in's text fields are EditTexts,
 * so nothing in the build makes one.
 */
package unnamed;

public interface Indicator {
    OffsetMapping getOffsetMapping();

    TextValue currentValue();

    LayoutHolder getLayoutHolder();

    /** A tap on the handle at the packed position. */
    void tapped(long position);

    interface OffsetMapping {
        int toTransformed(int offset);
    }

    interface TextValue {
        /** Start in the high, end in the low 32 bits. */
        long getSelection();
    }

    interface LayoutHolder {
        LayoutSnapshot snapshot();
    }

    interface LayoutSnapshot {
        TextLayout getLayout();
    }

    interface TextLayout {
        FloatRect cursorRect(int offset);

        LayoutInput getInput();
    }

    interface LayoutInput {
        SourceText getSource();
    }

    interface SourceText {
        String getText();
    }
}
