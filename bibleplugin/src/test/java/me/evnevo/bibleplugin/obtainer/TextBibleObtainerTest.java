/*
 * Checks that loading the bundled bible.txt keeps chapter and verse numbers in file order, and
 * that any format other than txt throws BibleException.
 */
package me.evnevo.bibleplugin.obtainer;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import me.evnevo.bibleplugin.data.Bible;
import me.evnevo.bibleplugin.data.Numbered;
import me.evnevo.bibleplugin.exceptions.BibleException;

import org.junit.Test;

public class TextBibleObtainerTest {
    private final TextBibleObtainer obtainer = new TextBibleObtainer();

    /**
     * Maps items to their numbers so order compares as plain integer lists.
     */
    private static List<Integer> numbers(final List<? extends Numbered> items) {
        return items.stream().map(Numbered::getNumber).collect(Collectors.toList());
    }

    @Test
    public void keepsBookChapterAndVerseOrder() throws BibleException {
        // The cast holds only while getBibleSearch returns a Bible subclass.
        final Bible bible = (Bible) obtainer.getBibleSearch("txt");
        assertEquals(Arrays.asList(1, 2, 1), numbers(obtainer.getChapters(bible)));
        assertEquals(Arrays.asList(1, 2, 3, 1, 1, 4), numbers(obtainer.getVerses(bible)));
    }

    @Test(expected = BibleException.class)
    public void refusesAnUnknownFormat() throws BibleException {
        obtainer.getBibleSearch("xml");
    }
}
