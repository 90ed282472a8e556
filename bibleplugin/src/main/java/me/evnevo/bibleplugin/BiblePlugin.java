/*
 * Loads the bible when the plug-in is enabled and answers two subcommands, count and search, each
 * taking a word and an optional book name. onCommand builds the reply as a PermissionCheck lambda
 * and runs it only after the sender's bibleplugin.<subcommand> permission and the book name pass;
 * bible is set only in onEnable, so onEnable must run before any command.
 */
package me.evnevo.bibleplugin;

import java.util.List;
import java.util.Optional;

import me.evnevo.bibleplugin.commands.PermissionCheck;
import me.evnevo.bibleplugin.data.Book;
import me.evnevo.bibleplugin.data.Verse;
import me.evnevo.bibleplugin.exceptions.BibleException;
import me.evnevo.bibleplugin.exceptions.ExceptionHandler;
import me.evnevo.bibleplugin.obtainer.BibleSearch;
import me.evnevo.bibleplugin.obtainer.TextBibleObtainer;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public final class BiblePlugin extends JavaPlugin {
    private BibleSearch bible;

    @Override
    public void onEnable() {
        // Load failures are only logged, by message, and onEnable returns without setting bible.
        final ExceptionHandler handler = ex -> getLogger().severe(ex.getMessage());
        try {
            bible = new TextBibleObtainer().getBibleSearch("txt");
        } catch (BibleException ex) {
            handler.handle(ex);
        }
    }

    @Override
    public boolean onCommand(final CommandSender sender, final Command command, final String label,
            final String[] args) {
        // args[0] is the subcommand and args[1] the word; fewer than two arguments returns false
        // to signal wrong usage.
        if (args.length < 2) {
            return false;
        }
        final String word = args[1];
        // The book is looked up before the permission check; with no third argument it stays empty
        // and the whole bible is used.
        final Optional<Book> book = args.length > 2 ? bible.findBook(args[2]) : Optional.empty();
        final PermissionCheck action;
        if ("count".equals(args[0])) {
            action = s -> s.sendMessage(word + ": "
                    + book.map(b -> bible.findWordOccurrences(b, word))
                    .orElseGet(() -> bible.findWordOccurrences(word)) + " occurrences");
        } else if ("search".equals(args[0])) {
            action = s -> {
                final List<Verse> verses = book.map(b -> bible.findVerseContainingWord(b, word))
                        .orElseGet(() -> bible.findVerseContainingWord(word));
                s.sendMessage(verses.size() + " verses contain " + word);
                verses.forEach(verse -> s.sendMessage(verse.getNumber() + " " + verse.getVerse()));
            };
        } else {
            return false;
        }
        // The node is bibleplugin. plus the subcommand, e.g. "count light" needs
        // bibleplugin.count.
        if (!sender.hasPermission("bibleplugin." + args[0])) {
            sender.sendMessage("You lack the permission bibleplugin." + args[0]);
        } else if (args.length > 2 && !book.isPresent()) {
            sender.sendMessage("No book named " + args[2]);
        } else {
            action.runWithPermission(sender);
        }
        // true even for a refused permission or unknown book, so those cases show only their own
        // message.
        return true;
    }
}
