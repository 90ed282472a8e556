/*
 * Numbered chapter of verses; the list is stored and returned itself, so the loader appends verses
 * through getVerses.
 */
package me.evnevo.bibleplugin.data;

import java.util.List;

public class Chapter implements Numbered {
    private final int number;
    private final List<Verse> verses;

    public Chapter(final int number, final List<Verse> verses) {
        this.number = number;
        this.verses = verses;
    }

    @Override
    public int getNumber() {
        return number;
    }

    public List<Verse> getVerses() {
        return verses;
    }
}
