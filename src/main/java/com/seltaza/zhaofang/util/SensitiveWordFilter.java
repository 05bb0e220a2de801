/*
 * Builds a character tree from the sensitive_words string array once, then finds those words in a
 * text. getInstance creates the single filter lazily, and its constructor passes each word through
 * addWord. getSensitiveWord tries every start index, asks checkWord how long a word starting there
 * is, and jumps past each match, so matches never overlap. Every node is a HashMap keyed by
 * Character, plus the END key where a word ends.
 */
package com.seltaza.zhaofang.util;

import com.seltaza.zhaofang.MyApplication;
import com.seltaza.zhaofang.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Finds the words of the sensitive-word list (string array sensitive_words) in a text, with a word tree.
 */
public class SensitiveWordFilter {

    /** Match type: the shortest word from a position. */
    public static final int MIN_MATCH = 1;
    /** Match type: the longest word from a position. */
    public static final int MAX_MATCH = 2;

    /**
     * A String key never equals a boxed Character key, so this marker can share a node's map with
     * its children.
     */
    private static final String END = "isEnd";

    private static SensitiveWordFilter sInstance;

    private final Map<Object, Object> wordTree = new HashMap<>();

    private SensitiveWordFilter(String[] words) {
        for (String word : words) {
            addWord(word);
        }
    }

    /**
     * Synchronized so that two first callers cannot both build a tree; the word list comes from
     * the application's resources.
     */
    public static synchronized SensitiveWordFilter getInstance() {
        if (sInstance == null) {
            sInstance = new SensitiveWordFilter(MyApplication.getContext().getResources().getStringArray(R.array.sensitive_words));
        }
        return sInstance;
    }

    @SuppressWarnings("unchecked")
    private void addWord(String word) {
        Map<Object, Object> node = wordTree;
        // Words that share a prefix share the nodes along it; adding a duplicate word only sets
        // the marker again.
        for (char c : word.toCharArray()) {
            Map<Object, Object> next = (Map<Object, Object>) node.get(c);
            if (next == null) {
                next = new HashMap<>();
                node.put(c, next);
            }
            node = next;
        }
        // The marker sits on the node after the last character, so an empty word marks the root,
        // which checkWord never tests.
        node.put(END, Boolean.TRUE);
    }

    /** The sensitive words in the text, each once, in the order found; matchType MIN_MATCH or MAX_MATCH. */
    public ArrayList<String> getSensitiveWord(String text, int matchType) {
        ArrayList<String> found = new ArrayList<>();
        for (int i = 0; i < text.length(); i++) {
            int length = checkWord(text, i, matchType);
            if (length > 0) {
                String word = text.substring(i, i + length);
                // The list check is linear but keeps each word once, in the order of its first
                // match.
                if (!found.contains(word)) {
                    found.add(word);
                }
                // With the loop's own increment, a match of length 3 at index 2 resumes the scan
                // at index 5.
                i += length - 1;
            }
        }
        return found;
    }

    /** The length of the sensitive word that starts at the index, 0 when none. */
    @SuppressWarnings("unchecked")
    private int checkWord(String text, int begin, int matchType) {
        Map<Object, Object> node = wordTree;
        int matched = 0;
        for (int i = begin; i < text.length(); i++) {
            node = (Map<Object, Object>) node.get(text.charAt(i));
            // No child for this character: stop, keeping the longest end found so far.
            if (node == null) {
                break;
            }
            // With words "ab" and "abc" and the text "abcd", MIN_MATCH returns 2 and any other
            // matchType returns 3.
            if (node.containsKey(END)) {
                matched = i - begin + 1;
                if (matchType == MIN_MATCH) {
                    break;
                }
            }
        }
        return matched;
    }
}
