/*
 * Pins FastBible's rules on a three-book fixture: counts are case-sensitive, non-overlapping
 * substring matches and a null word counts zero, verse search keeps book then verse order and
 * rejects null, and book lookup ignores case.
 */
package me.evnevo.bibleplugin.obtainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import me.evnevo.bibleplugin.data.Book;
import me.evnevo.bibleplugin.data.Chapter;
import me.evnevo.bibleplugin.data.Verse;

import org.junit.Test;

public class FastBibleTest {
    private final Verse beloved = new Verse(1, "my beloved love");
    private final Verse triple = new Verse(2, "aaa");
    private final Verse light = new Verse(1, "light");
    private final Book songs =
            new Book("Songs", Arrays.asList(new Chapter(1, Arrays.asList(beloved, triple))));
    private final Book psalms =
            new Book("Psalms", Arrays.asList(new Chapter(1, Arrays.asList(light))));
    /**
     * Same name as psalms in other case and listed after it; the lookup below must return the
     * earlier psalms.
     */
    private final Book upperPsalms = new Book("PSALMS", Arrays.asList());
    private final FastBible bible = new FastBible(Arrays.asList(songs, psalms, upperPsalms));

    @Test
    public void countsCaseSensitiveSubstrings() {
        assertEquals(2, bible.findWordOccurrences(beloved, "love"));
        assertEquals(0, bible.findWordOccurrences(beloved, "Love"));
        // Non-overlapping counting: "aaa" yields one "aa", not two.
        assertEquals(1, bible.findWordOccurrences(triple, "aa"));
        assertEquals(0, bible.findWordOccurrences(beloved, null));
        // "my beloved love" holds two l and "light" one, giving 0 + 2 + 1 = 3.
        assertEquals(3, bible.findWordOccurrences("l"));
    }

    /**
     * expected covers the whole method, so both assertions must pass before the null call throws;
     * a failed assertion still fails the test.
     */
    @Test(expected = NullPointerException.class)
    public void findsVersesInOrder() {
        assertEquals(Arrays.asList(beloved, light), bible.findVerseContainingWord("l"));
        // An empty word matches every verse.
        assertEquals(Arrays.asList(beloved, triple, light), bible.findVerseContainingWord(""));
        bible.findVerseContainingWord(null);
    }

    @Test
    public void findsBooksIgnoringCase() {
        assertSame(psalms, bible.findBook("psalms").get());
        // A null name gives an empty result rather than throwing.
        assertFalse(bible.findBook(null).isPresent());
    }
}
