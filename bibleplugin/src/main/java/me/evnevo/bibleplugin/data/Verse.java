/*
 * Immutable numbered verse: its number within the chapter and the text that the searches scan.
 */
package me.evnevo.bibleplugin.data;

public class Verse implements Numbered {
    private final int number;
    private final String verse;

    public Verse(final int number, final String verse) {
        this.number = number;
        this.verse = verse;
    }

    @Override
    public int getNumber() {
        return number;
    }

    public String getVerse() {
        return verse;
    }
}
