/*
 * Converts text with '&' formatting codes into one chat component. iterate walks the characters
 * and collects text into a SubComponent, saving a copy whenever a code starts a new run. format
 * turns each run into a styled literal and joins the runs in order.
 */
package necro.crd.broadcasts.common.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_5250;

public class ComponentManager {
    private static final char REPLACEMENT_CHAR = '&';
    /**
     * Base style for the first run: one fixed color and five boolean style flags switched off.
     */
    private static final class_2583 EMPTY = class_2583.field_24360.method_36139(class_124.field_1068.method_532())
            .method_10982(false)
            .method_10978(false)
            .method_30938(false)
            .method_36140(false)
            .method_36141(false);

    private static List<SubComponent> iterate(String string) {
        List<SubComponent> subComponents = new ArrayList<>();
        char[] charArray = string.toCharArray();

        SubComponent componentCache = new SubComponent();

        // Trace for "ab&Xcd&Zef", where X and Z are valid codes. "ab" is saved with EMPTY and "cd"
        // is saved with X applied. "ef" ends with both, because each code is applied on top of the
        // current style.
        for (int i = 0; i < charArray.length; i++) {
            // Indicates the start of a formatting code
            if (charArray[i] == REPLACEMENT_CHAR) {
                // Adds substring to list if it isn't blank
                if (!componentCache.getSubstring().isBlank()) {
                    subComponents.add(componentCache.copy());
                    componentCache.clearSubstring();
                }

                // A '&' that is last, or is followed by a character with no format, is dropped;
                // that next character is kept as text.
                class_124 formatting = i + 1 < charArray.length ? class_124.method_544(charArray[i + 1]) : null;

                if (formatting != null) {
                    componentCache.setStyle(formatting);
                    i++;
                }
            }
            else componentCache.appendSubstring(charArray[i]);
        }

        // The last run is added even when empty, so the list is never empty and the orElse in
        // format is not reached.
        subComponents.add(componentCache);

        return subComponents;
    }

    public static class_2561 format(String string) {
        return iterate(string).stream()
                .map(entry -> class_2561.method_43470(entry.getSubstring()).method_10862(entry.getStyle()))
                .reduce(class_5250::method_10852)
                .orElse(class_2561.method_43473());
    }

    private static class SubComponent {
        private String substring;
        private class_2583 style;

        private SubComponent() {
            this.substring = "";
            this.style = EMPTY;
        }

        private SubComponent(String substring, class_2583 style) {
            this.substring = substring;
            this.style = style;
        }

        private SubComponent copy() {
            return new SubComponent(this.substring, this.style);
        }

        private String getSubstring() {
            return this.substring;
        }

        private class_2583 getStyle() {
            return this.style;
        }

        private void appendSubstring(Character ch) {
            this.substring += ch;
        }

        private void clearSubstring() {
            this.substring = "";
        }

        private void setStyle(class_124 chatFormatting) {
            this.style = this.style.method_27706(chatFormatting);
        }
    }
}
