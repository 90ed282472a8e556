/*
 * Named book of chapters; the given list is stored and returned itself, which lets the loader
 * append chapters to it.
 */
package me.evnevo.bibleplugin.data;

import java.util.List;

public class Book {
    private final String name;
    private final List<Chapter> chapters;

    public Book(final String name, final List<Chapter> chapters) {
        this.name = name;
        this.chapters = chapters;
    }

    public String getName() {
        return name;
    }

    public List<Chapter> getChapters() {
        return chapters;
    }
}
