/*
 * Turns plain text into decorated variants chosen by a category code and a style number. A static
 * initializer reads character-mapping rules from a bundled JSON asset once and indexes them by id.
 * decorate then does one of four things: substitutes characters through those maps, wraps
 * characters in fixed marks, lays the text out one character per line with optional borders, or
 * replaces keywords found by a shared matching automaton. The bordered layouts call padLine and
 * measureText to widen each line until it matches the width of its top border. The 2000, 2002 and
 * 2004 paths return the input unchanged when no rule or style matches, while the other paths yield
 * an empty string.
 */
package app.convert;

import android.text.TextPaint;
import android.text.TextUtils;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import match.MatchAutomaton;
import keyword.KeywordTables;
import info.CipherConfig;

/**
 * 文字装饰
 *
 */
public class TextDecorator {

    /**
     * Rules are keyed by style id for full substitution and by category id for digit-only
     * substitution. If two rules share an id, the later one in the JSON list replaces the earlier.
     */
    public static final Map<Integer, CipherConfig.ConvertStyle> fullMappings = new HashMap<>();
    public static final Map<Integer, CipherConfig.ConvertCategory> simpleMappings = new HashMap<>();

    public static List<CipherConfig.ConvertStyle> fullRules;

    public static List<CipherConfig.ConvertCategory> simpleRules;

    static {
        // 转换规则随应用发布（assets/font_convert/styles.json），首次读取本类时载入
        JsonObject rules = GsonUtils.fromJson(ResourceUtils.readAssets2String("font_convert/styles.json"), JsonObject.class);
        // Both lists come from the same JSON object. A missing key makes rules.get return null,
        // the initializer throws, and the class cannot load.
        fullRules = GsonUtils.fromJson(rules.get("fullRules").toString(), GsonUtils.getListType(CipherConfig.ConvertStyle.class));
        simpleRules = GsonUtils.fromJson(rules.get("simpleRules").toString(), GsonUtils.getListType(CipherConfig.ConvertCategory.class));
        for (CipherConfig.ConvertStyle rule : fullRules) {
            fullMappings.put(rule.getStyleId(), rule);
        }
        for (CipherConfig.ConvertCategory rule : simpleRules) {
            simpleMappings.put(rule.getId(), rule);
        }
    }

    /**
     * Dispatches on category first and then on style inside it. Each branch builds a fresh string
     * and only reads the shared maps. Most branches send empty input to the final empty-string
     * return.
     */
    public static String decorate(String target, int category, int style) {
        switch (category) {
            case 2000:
                // 按规则替换大写、小写字母和数字
                StringBuilder finalTxtA = new StringBuilder();
                CipherConfig.ConvertStyle rule = fullMappings.get(style);
                if (rule == null) return target;
                // Entries may be separated by '|' or ','. Both become ',' before splitting, so no
                // entry can contain either character. Entries follow alphabet order, so upper
                // entry 0 replaces 'A'. The upper and lower lists need 26 entries and the digit
                // list 10.
                String[] upperArr = rule.upperMapping().replaceAll("\\|", ",").split(",");
                String[] lowerArr = rule.lowerMapping().replaceAll("\\|", ",").split(",");
                String[] digitArr = rule.digitMapping().replaceAll("\\|", ",").split(",");
                for (int i = 0; i < target.length(); i++) {
                    String letter = String.valueOf(target.charAt(i));
                    // Whitespace is copied before any lookup, so a mapping can never replace it.
                    if (StringUtils.isSpace(letter)) {
                        finalTxtA.append(letter);
                        continue;
                    }
                    // Example: 'C' is found at index 2, so the third upper entry is emitted.
                    // Characters outside A-Z, a-z and 0-9 fall through to the final append
                    // unchanged.
                    int index = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(letter);
                    if (index >= 0) {
                        finalTxtA.append(Arrays.asList(upperArr).get(index));
                        continue;
                    }

                    index = "abcdefghijklmnopqrstuvwxyz".indexOf(letter);
                    if (index >= 0) {
                        finalTxtA.append(Arrays.asList(lowerArr).get(index));
                        continue;
                    }

                    index = "0123456789".indexOf(letter);
                    if (index >= 0) {
                        finalTxtA.append(Arrays.asList(digitArr).get(index));
                        continue;
                    }

                    finalTxtA.append(letter);
                }
                return finalTxtA.toString();
            case 2002:
                // 按规则只替换数字
                StringBuilder finalTxtS = new StringBuilder();
                CipherConfig.ConvertCategory ruleSimple = simpleMappings.get(style);
                if (ruleSimple == null) return target;
                // Uses the same separator rule as the full mapping. Only digits are replaced, so
                // ten entries are needed and letters pass through as they are.
                String[] digitArr_ = ruleSimple.digitMapping().replaceAll("\\|", ",").split(",");

                for (int i = 0; i < target.length(); i++) {
                    String letter = String.valueOf(target.charAt(i));
                    if (StringUtils.isSpace(letter)) {
                        finalTxtS.append(letter);
                        continue;
                    }

                    int index = "0123456789".indexOf(letter);
                    if (index >= 0) {
                        finalTxtS.append(Arrays.asList(digitArr_).get(index));
                        continue;
                    }

                    finalTxtS.append(letter);
                }
                return finalTxtS.toString();
            case 2003:
                // 竖排与边框文字
                if (TextUtils.isEmpty(target)) break;

                StringBuilder finalTxtF = new StringBuilder();
                StringBuilder tmpTxt_ = new StringBuilder();
                // Every line is padded to this width. It is measured once at the first character,
                // from the top border or, for style 79, from a sample line.
                float maxWidth_ = 0;
                for (int i = 0; i < target.length(); i++) {
                    switch (style) {
                        // Puts one character on each line with no trailing newline, so "ab"
                        // becomes "a", newline, "b".
                        case 75:
                            finalTxtF.append(target.charAt(i));
                            if (i != target.length() - 1) finalTxtF.append("\n");
                            break;
                        // Draws the top border before the first character, puts each character
                        // between bars padded to the border's width, and adds the bottom border
                        // after the last character. tmpTxt_ is cleared after every line so lines
                        // never accumulate.
                        case 77:
                            if (i == 0) {
                                maxWidth_ = measureText("┌─┐");
                                finalTxtF.append("┌─┐");
                                finalTxtF.append("\n");
                            }
                            tmpTxt_.append("┆");
                            tmpTxt_.append(target.charAt(i));
                            tmpTxt_.append("┆");
                            finalTxtF.append(padLine(maxWidth_, tmpTxt_.toString()));
                            finalTxtF.append("\n");
                            tmpTxt_.delete(0, tmpTxt_.length());
                            if (i == target.length() - 1) finalTxtF.append("└─┘");
                            break;
                        // Uses the same layout as style 77 with a different frame character set.
                        case 76:
                            if (i == 0) {
                                maxWidth_ = measureText("┏━┓");
                                finalTxtF.append("┏━┓");
                                finalTxtF.append("\n");
                            }
                            tmpTxt_.append("┃");
                            tmpTxt_.append(target.charAt(i));
                            tmpTxt_.append("┃");
                            finalTxtF.append(padLine(maxWidth_, tmpTxt_.toString()));
                            finalTxtF.append("\n");
                            tmpTxt_.delete(0, tmpTxt_.length());
                            if (i == target.length() - 1) finalTxtF.append("┗━┛");
                            break;
                        case 78:
                            if (i == 0) {
                                maxWidth_ = measureText("╔═╗");
                                finalTxtF.append("╔═╗");
                                finalTxtF.append("\n");
                            }
                            tmpTxt_.append("║");
                            tmpTxt_.append(target.charAt(i));
                            tmpTxt_.append("║");
                            finalTxtF.append(padLine(maxWidth_, tmpTxt_.toString()));
                            finalTxtF.append("\n");
                            tmpTxt_.delete(0, tmpTxt_.length());
                            if (i == target.length() - 1) finalTxtF.append("╚═╝");
                            break;
                        // Uses side bars only, with no top or bottom border, and every line
                        // including the last ends with a newline. The width comes from a sample
                        // holding a wide character, so narrower characters are padded up to it.
                        case 79:
                            if (i == 0) {
                                maxWidth_ = measureText("┆宽┆");
                            }
                            tmpTxt_.append("┆");
                            tmpTxt_.append(target.charAt(i));
                            tmpTxt_.append("┆");
                            finalTxtF.append(padLine(maxWidth_, tmpTxt_.toString()));
                            finalTxtF.append("\n");
                            tmpTxt_.delete(0, tmpTxt_.length());
                            break;
                    }
                }
                // Styles other than 75 to 79 append nothing and return an empty string.
                return finalTxtF.toString();
            case 2004:
                switch (style) {
                    case 72:
                        // 删除线
                        if (TextUtils.isEmpty(target)) break;

                        // Each character is followed by the mark, so "ab" becomes a, mark, b,
                        // mark.
                        StringBuilder underLine = new StringBuilder();
                        for (int i = 0; i < target.length(); i++) {
                            underLine.append(target.charAt(i));
                            underLine.append("\u0336");
                        }
                        return underLine.toString();
                    case 73:
                        if (TextUtils.isEmpty(target)) break;

                        StringBuilder finalTxtB = new StringBuilder();
                        for (int i = 0; i < target.length(); i++) {
                            // The mark goes before the first character and after every one, so
                            // "ab" gives mark, a, mark, b, mark.
                            if (i == 0) finalTxtB.append("\uABED");
                            finalTxtB.append(target.charAt(i));
                            finalTxtB.append("\uABED");
                        }
                        return finalTxtB.toString();
                    case 74:
                        if (TextUtils.isEmpty(target)) break;

                        // 用关键词自动机找出每个位置上最长的匹配并替换
                        char[] chars = target.toCharArray();
                        // For each start index, replacements holds the value of the longest
                        // keyword beginning there and matchLengths holds its length. Zero length
                        // means no match starts there.
                        MatchAutomaton automaton = KeywordTables.automaton;
                        int length = chars.length;
                        String[] replacements = new String[length];
                        int[] matchLengths = new int[chars.length];
                        // state starts at the root. position is the 1-based index of the character
                        // just consumed, so a match of length L ending there starts at position -
                        // L.
                        int state = 0;
                        int position = 1;
                        for (char c : chars) {
                            int next = automaton.transition(state, c);
                            int current = state;
                            // A -1 transition means there is no edge. The loop follows failure
                            // links from the current state and retries the same character until
                            // some edge exists.
                            for (state = next; state == -1; state = automaton.transition(current, c)) {
                                current = automaton.failure[current];
                            }
                            // output lists the keyword ids ending at this state, and each start
                            // keeps only its longest match. Example: with keywords "ab" and "abc"
                            // in "abcd", the length-2 hit at start 0 is overwritten by the
                            // length-3 hit one character later.
                            int[] hits = automaton.output[state];
                            if (hits != null) {
                                for (int hit : hits) {
                                    int start = position - automaton.lengths[hit];
                                    String value = (String) automaton.values[hit];
                                    int matched = position - start;
                                    if (matched > matchLengths[start]) {
                                        replacements[start] = value;
                                        matchLengths[start] = matched;
                                    }
                                }
                            }
                            position++;
                        }
                        StringBuilder finalTxtO = new StringBuilder(chars.length);
                        int pos = 0;
                        // A greedy left-to-right pass emits a stored replacement and skips its
                        // whole span, so a match starting inside a replaced span is dropped.
                        // Continuing "abcd": start 0 emits the value for "abc", pos jumps to 3,
                        // and 'd' is copied.
                        while (pos < length) {
                            if (replacements[pos] == null) {
                                finalTxtO.append(chars[pos]);
                                pos++;
                                continue;
                            }
                            finalTxtO.append(replacements[pos]);
                            pos += matchLengths[pos];
                        }
                        return finalTxtO.toString();
                    default:
                        return target;
                }
                // Reached only when style 72, 73 or 74 gets empty input.
                return "";
            case 2001:
                switch (style) {
                    case 30:
                        if (TextUtils.isEmpty(target)) break;

                        // Each character gets four marks after it before the final trim. For
                        // example, "a" comes out as a plus the first three marks, and "ab" keeps
                        // all four marks after a.
                        StringBuilder finalTxtW = new StringBuilder();
                        for (int i = 0; i < target.length(); i++) {
                            finalTxtW.append(target.charAt(i));
                            finalTxtW.append("\u0ECC");
                            finalTxtW.append("\u0EC9");
                            finalTxtW.append("\u1BA8");
                            finalTxtW.append("\u20DF");
                        }
                        // 去掉最后一个附加符号
                        return finalTxtW.substring(0, finalTxtW.length() - 1);
                    case 31:
                        if (TextUtils.isEmpty(target)) break;

                        StringBuilder finalTxtC = new StringBuilder();
                        for (int i = 0; i < target.length(); i++) {
                            // The mark is inserted before the second character, so
                            // single-character input never gets it. The three closing marks follow
                            // the last character.
                            if (i == 1) finalTxtC.append("\u0F7C");
                            finalTxtC.append(target.charAt(i));
                            if (i == target.length() - 1) {
                                finalTxtC.append("\u035C");
                                finalTxtC.append("\u2740");
                                finalTxtC.append("\u0489");
                            }
                        }
                        return finalTxtC.toString();
                    case 34:
                        if (TextUtils.isEmpty(target)) break;

                        StringBuilder finalTxtT = new StringBuilder();
                        for (int i = 0; i < target.length(); i++) {
                            // Follows style 31's pattern: three marks before the second character
                            // and five after the last.
                            if (i == 1) {
                                finalTxtT.append("\u0F04");
                                finalTxtT.append("\u0F0A");
                                finalTxtT.append("\u0FC6");
                            }
                            finalTxtT.append(target.charAt(i));
                            if (i == target.length() - 1) {
                                finalTxtT.append("\u0F7C");
                                finalTxtT.append("\u0F82");
                                finalTxtT.append("\u0F7E");
                                finalTxtT.append("\u0FC6");
                                finalTxtT.append("\u0FD0");
                            }
                        }
                        return finalTxtT.toString();
                    case 39:
                        if (TextUtils.isEmpty(target)) break;

                        StringBuilder finalTxtI = new StringBuilder();
                        for (int i = 0; i < target.length(); i++) {
                            // Two marks open the text, one more follows only the first character,
                            // and the opening pair repeats after the last character. A single
                            // character receives all three additions.
                            if (i == 0) {
                                finalTxtI.append("\u2070");
                                finalTxtI.append("\u029A");
                            }
                            finalTxtI.append(target.charAt(i));
                            if (i == 0) finalTxtI.append("\u0F7C");
                            if (i == target.length() - 1) {
                                finalTxtI.append("\u2070");
                                finalTxtI.append("\u029A");
                            }
                        }
                        return finalTxtI.toString();
                    case 71:
                        if (TextUtils.isEmpty(target)) break;

                        StringBuilder finalTxtR = new StringBuilder();
                        for (int i = 0; i < target.length(); i++) {
                            // Adds one mark before the first character and three after the last.
                            if (i == 0) finalTxtR.append("\u029A");
                            finalTxtR.append(target.charAt(i));
                            if (i == target.length() - 1) {
                                finalTxtR.append("\u1B44");
                                finalTxtR.append("\uA9BF");
                                finalTxtR.append("\u0FD0");
                            }
                        }
                        return finalTxtR.toString();
                    case 49:
                        if (TextUtils.isEmpty(target)) break;

                        StringBuilder finalTxtD = new StringBuilder();
                        for (int i = 0; i < target.length(); i++) {
                            if (i == 0) finalTxtD.append("\u0F3A\u06E3\u06D6");
                            finalTxtD.append(target.charAt(i));
                            // The pair follows every character except the last. The i == 0 test
                            // also adds it for single-character input, so "a" becomes opener, a,
                            // pair, closer.
                            if (i == 0 || i != target.length() - 1) finalTxtD.append("\u0F12\u06E3");
                            if (i == target.length() - 1) finalTxtD.append("\u0F3B");
                        }
                        return finalTxtD.toString();
                    case 50:
                        if (TextUtils.isEmpty(target)) break;

                        StringBuilder finalTxtAR = new StringBuilder();
                        for (int i = 0; i < target.length(); i++) {
                            // Adds three opening marks, then an apostrophe and a mark after every
                            // character, then two closing marks after the last character.
                            if (i == 0) finalTxtAR.append("\ua9c1\uaade\uabed");
                            finalTxtAR.append(target.charAt(i));
                            finalTxtAR.append("'");
                            finalTxtAR.append("\uabed");
                            if (i == target.length() - 1) finalTxtAR.append("\uaade\ua9c2");
                        }
                        return finalTxtAR.toString();
                }
                // Reached by an unknown style or empty input in this category.
                return "";
            default:
                return "";
        }

        return "";
    }

    /**
     * Widens line toward maxWidth by inserting spacer characters. The count is the whole number of
     * spacers that fit the shortfall: a 5.5 px shortfall with 2 px spacers gives 2. Spacers
     * alternate between just after the first character and just before the last, keeping the
     * padding inside the side bars, and the left side takes the odd one. The line is returned
     * untouched if it is already wide enough or the spacer measures zero.
     */
    public static String padLine(float maxWidth, String line) {
        StringBuilder tmp = new StringBuilder().append(line);
        float lineWidth = measureText(line);
        float singleWidth = measureText("\u200A");

        float extra = maxWidth - lineWidth;
        if (extra <= 0 || singleWidth <= 0) return line;

        int count = (int) (extra / singleWidth);
        if (count <= 0) return line;

        for (int i = 0; i < count; i++) {
            if (i % 2 == 0) {
                tmp.insert(1, "\u200A");
            } else {
                tmp.insert(tmp.length() - 1, "\u200A");
            }
        }
        return tmp.toString();
    }

    /**
     * Returns the pixel width from a new default-typeface paint at 15 sp, so values scale with
     * screen density. padLine compares widths measured this same way, so the scale cancels out.
     */
    public static Float measureText(String str) {
        //当文字的font设置不同时，宽度也不同
        TextPaint paint = new TextPaint();
        paint.setTextSize(ConvertUtils.sp2px(15));
        String testStr = str;
        return paint.measureText(testStr);
    }
}
