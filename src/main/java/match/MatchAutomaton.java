/*
 * Builds the automaton in two passes. It first inserts each keyword into a trie of per-state edge
 * maps and records the keyword's index at its end state. It then walks the trie breadth first to
 * set failure links and merge each state's keyword ends with those of its failure target. Finally
 * it packs the lists into output, leaving null where no keyword ends.
 */
package match;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Aho-Corasick keyword automaton. State 0 is the root; transition gives -1 where a state has no
 * edge (the root never does). failure holds each state's failure link, output the keywords that
 * end in a state (indexes into lengths and values), lengths each keyword's length and values
 * each keyword's replacement.
 */
public final class MatchAutomaton {
    private final List<Map<Character, Integer>> edges = new ArrayList<>();
    public final int[] failure;
    public final int[][] output;
    public final int[] lengths;
    public final Object[] values;

    public MatchAutomaton(Map<String, String> keywords) {
        edges.add(new HashMap<>());
        List<List<Integer>> ends = new ArrayList<>();
        ends.add(new ArrayList<>());
        lengths = new int[keywords.size()];
        values = new Object[keywords.size()];
        int index = 0;
        for (Map.Entry<String, String> entry : keywords.entrySet()) {
            int state = 0;
            for (char c : entry.getKey().toCharArray()) {
                Integer next = edges.get(state).get(c);
                if (next == null) {
                    next = edges.size();
                    edges.add(new HashMap<>());
                    ends.add(new ArrayList<>());
                    edges.get(state).put(c, next);
                }
                state = next;
            }
            ends.get(state).add(index);
            lengths[index] = entry.getKey().length();
            values[index] = entry.getValue();
            index++;
        }
        failure = new int[edges.size()];
        ArrayDeque<Integer> queue = new ArrayDeque<>(edges.get(0).values());
        while (!queue.isEmpty()) {
            int state = queue.poll();
            for (Map.Entry<Character, Integer> edge : edges.get(state).entrySet()) {
                int child = edge.getValue();
                int link = failure[state];
                // Breadth-first order means failure[state] and every shallower link are already
                // set when this child is handled.
                while (link != 0 && transition(link, edge.getKey()) == -1) {
                    link = failure[link];
                }
                int target = transition(link, edge.getKey());
                failure[child] = target == child ? 0 : target;
                // The failure target is shallower, so its list is already complete; appending it
                // makes output list every keyword ending here. For example, with "ab" and "b", the
                // state for "ab" also lists "b".
                ends.get(child).addAll(ends.get(failure[child]));
                queue.add(child);
            }
        }
        output = new int[edges.size()][];
        for (int i = 0; i < output.length; i++) {
            List<Integer> hits = ends.get(i);
            if (!hits.isEmpty()) {
                output[i] = new int[hits.size()];
                for (int j = 0; j < hits.size(); j++) {
                    output[i][j] = hits.get(j);
                }
            }
        }
    }

    public int transition(int state, char c) {
        Integer next = edges.get(state).get(c);
        if (next != null) {
            return next;
        }
        // The root loops to itself on any unknown character, so falling back to it always ends.
        // Other states report -1, meaning the caller should follow failure.
        return state == 0 ? 0 : -1;
    }
}
