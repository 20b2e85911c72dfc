package barcode.finder;

import com.google.zxing.ResultPoint;

import geometry.ResultPoint2;

import app.barcode.b_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Scans a bit matrix for start and stop patterns and collects the corner points found for each barcode.
 */
public final class QrFinderPatternScanner {

  // slots in the result array for the points of the first and the second pattern
  public static final int[] FIRST_ORDER = { 0, 4, 1, 5 };
  /**
   * scanPatternRow returns the top-left, top-right, bottom-left and bottom-right points in that
   * order; these arrays map them into the 8-slot result.
   */
  public static final int[] SECOND_ORDER = { 6, 2, 7, 3 };

  /**
   * Entries are relative run widths starting with a set-pixel run. A match needs at least 17
   * pixels for the guard and 18 for the check pattern.
   */
  public static final int[] GUARD_PATTERN    = { 8, 1, 1, 1, 1, 1,    1,     3 };
  public static final int[] CHECK_PATTERN    = { 7, 1, 1, 3, 1, 1,    1, 2, 1   };

  /**
   * Each list entry is an 8-slot array. Slots of a pattern that was not found stay null.
   */
  public static List<ResultPoint[]> findPatterns(boolean multiple, b_2 image) {
    ArrayList out = new ArrayList<>();

    int row = 0;
    while (true) {
      int startColumn = 0;
      // set once a pattern was found in the current pass
      boolean foundInRow = false;
      while (true) {
        int height = image.b;
        if (row >= height) {
          return out;
        }
        int width = image.a;

        ResultPoint2[] test = new ResultPoint2[8];

        // scan for the guard pattern
        ResultPoint2[] guards =
            scanPatternRow(image, height, width, row, startColumn, GUARD_PATTERN);
        for (int i = 0; i < FIRST_ORDER.length; i++) {
          test[FIRST_ORDER[i]] = guards[i];
        }

        // if we found a guard pattern move the next scan to that point, and scan for check pattern
        int checkRow;
        // Slot 4 is the guard's top-right corner; the check pattern is searched to the right of
        // it.
        if (test[4] != null) {
          startColumn = (int) test[4].x;
          checkRow = (int) test[4].y;
        } else {
          checkRow = row;
        }
        ResultPoint2[] checks =
            scanPatternRow(image, height, width, checkRow, startColumn, CHECK_PATTERN);
        for (int i = 0; i < SECOND_ORDER.length; i++) {
          test[SECOND_ORDER[i]] = checks[i];
        }

        // Slots 0 and 3 are both empty only when neither pattern was found. A break restarts the
        // outer loop at column 0, five rows below the lowest bottom found.
        if (test[0] == null && test[3] == null) {
          if (foundInRow) {
            // continue below the lowest pattern found so far
            for (ResultPoint2[] combo : (ArrayList<ResultPoint2[]>) out) {
              if (combo[1] != null) {
                row = (int) Math.max(row, combo[1].y);
              }
              if (combo[3] != null) {
                row = Math.max(row, (int) combo[3].y);
              }
            }
            row += 5;
            break;
          }
          return out;
        }

        // this row had a pattern, save it
        out.add(test);

        // if in single mode, bail now that we have one
        if (!multiple) {
          return out;
        }

        // continue the search from the end of the previous pattern
        if (test[2] != null) {
          startColumn = (int) test[2].x;
          row = (int) test[2].y;
        } else {
          // Slot 4 is non-null here: either slot 0 or slot 3 is set, and with no check pattern
          // that means the guard, whose corners are always filled together, was found.
          startColumn = (int) test[4].x;
          row = (int) test[4].y;
        }
        foundInRow = true;
      }
    }
  }

  public static int[] scanGuard(
      b_2 image,       // to scan
      int col,         // first (left) position to start scan
      int row,         // counted row
      int width,       // the width of image
      boolean flip,    // first color
      int[] expect,    // pattern length
      int[] counters)  // counters
  {
    int patternLength = expect.length;

    // clear the counters
    Arrays.fill(counters, 0, counters.length, 0);

    // slide left to find bounds
    int ahead = 0;
    // Steps left at most 3 pixels so a run that starts just before col is counted whole.
    while (image.b(col, row) && col > 0 && ahead++ < 3) {
      col--;
    }

    // scan the rest of the row
    int counterPosition = 0;
    int patternStart = col;
    int x = col;
    for (; x < width; x++) {
      boolean pixel = image.b(x, row);
      if (pixel != flip) {
        counters[counterPosition]++;
      } else {
        if (counterPosition == patternLength - 1) {
          // Each run may be off by at most 0.8 unit widths, and the average deviation must stay
          // under 0.42.
          if (patternVariance(counters, expect, 0.80f) < 0.42f) {
            return new int[] { patternStart, x };
          }
          // Dropping one set run and one clear run keeps the colour parity, so flip stays valid
          // after the shift.
          patternStart += counters[0] + counters[1];
          System.arraycopy(counters, 2, counters, 0, patternLength - 2);
          counters[patternLength - 2] = 0;
          counters[patternLength - 1] = 0;
          counterPosition--;
        } else {
          counterPosition++;
        }
        counters[counterPosition] = 1;
        flip = !flip; // flip to the next color
      }
    }

    // the pattern may end at the right edge of the row
    if (counterPosition == patternLength - 1) {
      if (patternVariance(counters, expect, 0.80f) < 0.42f) {
        // The loop has left x at width, so x - 1 is the last column.
        return new int[] { patternStart, x - 1 };
      }
    }

    return null;
  }

  public static ResultPoint2[] scanPatternRow(
      b_2 image,          // containing all the pixels
      int height,         // how tall is the image
      int width,          // how wide is the image
      int row,            // the row that needs to be looked at
      int startingColumn, // left most point to start looking
      int[] guardPattern) // the pattern we need to match
  {
    ResultPoint2[] lines = new ResultPoint2[4];

    int[] actual = new int[guardPattern.length];

    // step down in 5-row increments until the pattern is found
    boolean foundTop = false;
    // A pattern shorter than five rows can fall between probes and be missed.
    for (; row < height; row += 5) {
      int[] bounds = scanGuard(image, startingColumn, row, width, false, guardPattern, actual);
      if (bounds != null) {

        // now sliding back up until the top edge is found
        while (row > 0) {
          row--;
          int[] previous = scanGuard(image, startingColumn, row, width, false, guardPattern, actual);
          if (previous == null) {
            row++;
            break;
          }
          bounds = previous;
        }

        lines[0] = new ResultPoint2(bounds[0], (float) row);
        lines[1] = new ResultPoint2(bounds[1], (float) row);
        foundTop = true;
        break;
      }
    }

    // if the top is found, we can scan down for the bottom
    int bottom = row + 1;
    if (foundTop) {

      int[] center = { (int) lines[0].x, (int) lines[1].x };

      // rows in a row that did not continue the pattern
      int skipped = 0;
      for (; bottom < height; bottom++) {
        int[] bounds = scanGuard(image, center[0], bottom, width, false, guardPattern, actual);
        // A row continues the pattern only if both ends moved by fewer than 5 px. Up to 26 rows in
        // a row may fail before the search stops.
        if (bounds != null && Math.abs(center[0] - bounds[0]) < 5 && Math.abs(center[1] - bounds[1]) < 5) {
          center = bounds;
          skipped = 0;
        } else {
          if (skipped > 25) {
            break;
          }
          skipped++;
        }
      }

      // store the bottom at the last row that matched
      bottom -= skipped + 1;
      lines[2] = new ResultPoint2(center[0], (float) bottom);
      lines[3] = new ResultPoint2(center[1], (float) bottom);
    }

    // drop patterns that are too short
    if (bottom - row < 10) {
      Arrays.fill(lines, null);
    }

    return lines;
  }

  /**
   * @return {@link Float#POSITIVE_INFINITY} if the counters are too small for the pattern
   *         or a single variance is too high, else the average variance per pixel.
   */
  public static float patternVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
    int numCounters = counters.length;
    int total = 0;
    int patternLength = 0;
    for (int i = 0; i < numCounters; i++) {
      total += counters[i];
      patternLength += pattern[i];
    }
    // counters must not be longer than pattern.
    if (total < patternLength) {
      // If we don't even have one pixel per unit of bar width, assume this is too small
      // to reliably match, so fail:
      return Float.POSITIVE_INFINITY;
    }
    float unitBarWidth = total / (float) patternLength;
    maxIndividualVariance *= unitBarWidth;

    float totalVariance = 0.0f;
    for (int x = 0; x < numCounters; x++) {
      int counter = counters[x];
      float scaledPattern = pattern[x] * unitBarWidth;
      float variance = counter > scaledPattern ? counter - scaledPattern : scaledPattern - counter;
      if (variance > maxIndividualVariance) {
        return Float.POSITIVE_INFINITY;
      }
      totalVariance += variance;
    }
    // Example: counters {3,3} against pattern {1,1} give a unit width of 3, zero variance and a
    // result of 0.
    return totalVariance / total;
  }

}
