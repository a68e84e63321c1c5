/*
 * Each category carries a lowercase string, and fromValue turns such a string back into its
 * category.
 */
package com.galvoro.chat.data.pubsub;

public enum MessageCategory {
    MESSAGE("message"),
    SYSTEM("system"),
    CONSULT("consult"),
    OTHER("other");

    String value;

    MessageCategory(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static MessageCategory fromValue(String value) {
        for (MessageCategory category : MessageCategory.values()) {
            if (category.getValue().equals(value)) {
                return category;
            }
        }
        // Unmatched, differently cased or null input falls back to OTHER rather than throwing.
        return OTHER;
    }
}
