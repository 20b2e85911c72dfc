package keyword;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import match.MatchAutomaton;
import nlp.NlpHolder;
import storage.StreamStorage;

/**
 * The keyword replacements of the text decorator's traditional style: the simplified-to-traditional
 * dictionary (data/dictionary/tc/s2t.txt, one "简=繁" a line) that StartupTask.initHanLpTask copies
 * from the assets into the storage it hands the NLP library (NlpHolder.fileStorage). It is read when
 * the style is first used; without that storage the table is empty and the style leaves a text as it is.
 */
public final class KeywordTables {
    public static final MatchAutomaton automaton = new MatchAutomaton(load());

    private KeywordTables() {
    }

    private static Map<String, String> load() {
        Map<String, String> keywords = new LinkedHashMap<>();
        if (NlpHolder.fileStorage instanceof StreamStorage) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    ((StreamStorage) NlpHolder.fileStorage).openInput("data/dictionary/tc/s2t.txt"), StandardCharsets.UTF_8))) {
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    int split = line.indexOf('=');
                    if (split > 0) {
                        keywords.put(line.substring(0, split), line.substring(split + 1));
                    }
                }
            } catch (IOException e) {
                // No dictionary copied: the table stays empty.
            }
        }
        return keywords;
    }
}
