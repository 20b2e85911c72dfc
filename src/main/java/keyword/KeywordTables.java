package keyword;

import java.util.Collections;

import match.MatchAutomaton;

/**
 * The keyword replacements of the text decorator. The code ships no keyword list, so the table
 * is empty and the keyword style leaves a text as it is.
 */
public final class KeywordTables {
    public static final MatchAutomaton automaton = new MatchAutomaton(Collections.<String, String>emptyMap());

    private KeywordTables() {
    }
}
