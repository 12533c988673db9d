package com.elritro.im.event;

/**
 * An index letter was picked; the contacts list scrolls to it.
 */
public class LCIMMemberLetterEvent {
    /**
     * getIndexMap is keyed by lower case, so look the letter up in that form.
     */
    public char letter;

    public LCIMMemberLetterEvent(char letter) {
        this.letter = letter;
    }
}
