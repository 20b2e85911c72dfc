package detector;

import app.barcode.BitMatrix;
import app.scan.ResultPointCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * <p>This class attempts to find finder patterns in a QR Code. Finder patterns are the square
 * markers at three corners of a QR Code.</p>
 */
public class FinderPatternFinder {

  public final BitMatrix image;
  public final List<FinderPattern> possibleCenters;
  public boolean found;
  public final int[] crossCheckStates;
  public final ResultPointCallback resultPointCallback;

  public FinderPatternFinder(BitMatrix image, ResultPointCallback resultPointCallback) {
    this.image = image;
    this.possibleCenters = new ArrayList<>();
    this.crossCheckStates = new int[5];
    this.resultPointCallback = resultPointCallback;
  }

  /**
   * Given a count of black/white/black/white/black pixels just seen and an end position,
   * figures the location of the center of this run.
   *
   * @param stateCount reading state module counts from horizontal scan
   * @param end end of run
   * @return float the approximate middle of the run
   */
  public static float centerFromEnd(int[] stateCount, int end) {
    return (end - stateCount[4] - stateCount[3]) - stateCount[2] / 2.0F;
  }

  /**
   * @param stateCount count of black/white/black/white/black pixels just read
   * @return true iff the proportions of the counts is close enough to the 1/1/3/1/1 ratios
   *         used by finder patterns to be considered a match
   */
  public static boolean isFinderPatternCross(int[] stateCount) {
    int totalModuleSize = 0;
    for (int i = 0; i < 5; i++) {
      int count = stateCount[i];
      if (count == 0) {
        return false;
      }
      totalModuleSize += count;
    }
    if (totalModuleSize < 7) {
      return false;
    }
    float moduleSize = totalModuleSize / 7.0f;
    float maxVariance = moduleSize / 2.0f;
    // Allow less than 50% variance from 1-1-3-1-1 proportions
    return Math.abs(moduleSize - stateCount[0]) < maxVariance &&
        Math.abs(moduleSize - stateCount[1]) < maxVariance &&
        Math.abs(3.0f * moduleSize - stateCount[2]) < 3.0f * maxVariance &&
        Math.abs(moduleSize - stateCount[3]) < maxVariance &&
        Math.abs(moduleSize - stateCount[4]) < maxVariance;
  }

  public final void clearCounts(int[] counts) {
    for (int i = 0; i < counts.length; i++) {
      counts[i] = 0;
    }
  }

  public final int[] getCrossCheckStates() {
    clearCounts(crossCheckStates);
    return crossCheckStates;
  }

  /**
   * This is called when a horizontal scan finds a possible finder pattern. It will
   * cross check with a vertical scan, then with a horizontal and a diagonal scan, and
   * if all of them succeed it records the center.
   *
   * @param stateCount count of black/white/black/white/black pixels just read
   * @param i row where the potential finder pattern was found
   * @param j end of the possible finder pattern in row
   * @return {@code true} if there is reasonable evidence that we've found another finder pattern
   */
  public final boolean handlePossibleCenter(int[] stateCount, int i, int j) {
    int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] + stateCount[4];
    int startJ = (int) centerFromEnd(stateCount, j);
    int maxCount = stateCount[2];

    float centerI;
    BitMatrix matrix = image;
    int height = matrix.height;
    int[] crossCheckStates = getCrossCheckStates();

    int k;

    // Vertical cross check through the horizontal center
    outerif:
    {
      for (k = i; k >= 0 && matrix.get(startJ, k); --k) {
        ++crossCheckStates[2];
      }

      if (k < 0) {
        centerI = Float.NaN;
        break outerif;
      }

      while (k >= 0 && !matrix.get(startJ, k) && crossCheckStates[1] <= maxCount) {
        ++crossCheckStates[1];
        --k;
      }

      if (k < 0 || crossCheckStates[1] > maxCount) {
        centerI = Float.NaN;
        break outerif;
      }

      while (k >= 0 && matrix.get(startJ, k) && crossCheckStates[0] <= maxCount) {
        ++crossCheckStates[0];
        --k;
      }

      if (crossCheckStates[0] > maxCount) {
        centerI = Float.NaN;
        break outerif;
      }

      for (k = i + 1; k < height && matrix.get(startJ, k); ++k) {
        ++crossCheckStates[2];
      }

      if (k == height) {
        centerI = Float.NaN;
        break outerif;
      }

      while (k < height && !matrix.get(startJ, k) && crossCheckStates[3] < maxCount) {
        ++k;
        ++crossCheckStates[3];
      }

      if (k == height || crossCheckStates[3] >= maxCount) {
        centerI = Float.NaN;
        break outerif;
      }

      while (k < height && matrix.get(startJ, k) && crossCheckStates[4] < maxCount) {
        ++k;
        ++crossCheckStates[4];
      }

      int totalCount = crossCheckStates[0] + crossCheckStates[1] + crossCheckStates[2] + crossCheckStates[3] + crossCheckStates[4];
      if (crossCheckStates[4] < maxCount &&
              Math.abs(totalCount - stateCountTotal) * 5 < 2 * stateCountTotal &&
              isFinderPatternCross(crossCheckStates)) {
        centerI = centerFromEnd(crossCheckStates, k);
      } else {
        centerI = Float.NaN;
      }
    }

    if (!Float.isNaN(centerI)) {
      int iint = (int) centerI;
      int width = matrix.width;
      float centerJ;

      // Horizontal cross check through the vertical center
      crossCheckStates = getCrossCheckStates();

      for (k = startJ; k >= 0 && matrix.get(k, iint); --k) {
        ++crossCheckStates[2];
      }

      if (k < 0) {
        centerJ = Float.NaN;
      } else {
        for (; k >= 0 && !matrix.get(k, iint) && crossCheckStates[1] <= maxCount; --k) {
          ++crossCheckStates[1];
        }

        if (k >= 0 && crossCheckStates[1] <= maxCount) {
          for (; k >= 0 && matrix.get(k, iint) && crossCheckStates[0] <= maxCount; --k) {
            ++crossCheckStates[0];
          }

          if (crossCheckStates[0] > maxCount) {
            centerJ = Float.NaN;
          } else {
            k = startJ + 1;

            while (k < width && matrix.get(k, iint)) {
              ++k;
              ++crossCheckStates[2];
            }

            if (k == width) {
              centerJ = Float.NaN;
            } else {
              while (k < width && !matrix.get(k, iint) && crossCheckStates[3] < maxCount) {
                ++k;
                ++crossCheckStates[3];
              }

              if (k == width || crossCheckStates[3] >= maxCount) {
                centerJ = Float.NaN;
              } else {
                while (k < width && matrix.get(k, iint) && crossCheckStates[4] < maxCount) {
                  ++k;
                  ++crossCheckStates[4];
                }

                if (crossCheckStates[4] >= maxCount) {
                  centerJ = Float.NaN;
                } else {
                  int totalCount = crossCheckStates[0] + crossCheckStates[1] + crossCheckStates[2] + crossCheckStates[3] + crossCheckStates[4];
                  if (Math.abs(totalCount - stateCountTotal) * 5 >= stateCountTotal) {
                    centerJ = Float.NaN;
                  } else if (isFinderPatternCross(crossCheckStates)) {
                    centerJ = centerFromEnd(crossCheckStates, k);
                  } else {
                    centerJ = Float.NaN;
                  }
                }
              }
            }
          }
        } else {
          centerJ = Float.NaN;
        }
      }

      if (!Float.isNaN(centerJ)) {
        boolean confirmed = false;
        int jint = (int) centerJ;

        // Diagonal cross check, first up and to the left, then down and to the right
        crossCheckStates = getCrossCheckStates();
        int offset = 0;

        while (iint >= offset && jint >= offset && matrix.get(jint - offset, iint - offset)) {
          ++crossCheckStates[2];
          ++offset;
        }

        if (crossCheckStates[2] != 0) {
          while (iint >= offset && jint >= offset && !matrix.get(jint - offset, iint - offset)) {
            ++crossCheckStates[1];
            ++offset;
          }

          if (crossCheckStates[1] != 0) {
            while (iint >= offset && jint >= offset && matrix.get(jint - offset, iint - offset)) {
              ++crossCheckStates[0];
              ++offset;
            }

            if (crossCheckStates[0] != 0) {
              offset = 1;

              while (iint + offset < height && jint + offset < width && matrix.get(jint + offset, iint + offset)) {
                ++crossCheckStates[2];
                ++offset;
              }

              while (iint + offset < height && jint + offset < width && !matrix.get(jint + offset, iint + offset)) {
                ++crossCheckStates[3];
                ++offset;
              }

              if (crossCheckStates[3] != 0) {
                while (iint + offset < height && jint + offset < width && matrix.get(jint + offset, iint + offset)) {
                  ++crossCheckStates[4];
                  ++offset;
                }

                if (crossCheckStates[4] != 0) {
                  int totalModuleSize = 0;
                  boolean allCounted = true;
                  for (int index = 0; index < 5; ++index) {
                    int count = crossCheckStates[index];
                    if (count == 0) {
                      allCounted = false;
                      break;
                    }
                    totalModuleSize += count;
                  }
                  if (allCounted && totalModuleSize >= 7) {
                    float moduleSize = totalModuleSize / 7.0F;
                    float maxVariance = moduleSize / 1.333F;
                    confirmed = Math.abs(moduleSize - crossCheckStates[0]) < maxVariance &&
                            Math.abs(moduleSize - crossCheckStates[1]) < maxVariance &&
                            Math.abs(3.0F * moduleSize - crossCheckStates[2]) < 3.0F * maxVariance &&
                            Math.abs(moduleSize - crossCheckStates[3]) < maxVariance &&
                            Math.abs(moduleSize - crossCheckStates[4]) < maxVariance;
                  }
                }
              }
            }
          }
        }

        if (confirmed) {
          float estimatedModuleSize = stateCountTotal / 7.0F;
          boolean found = false;

          for (int index = 0; index < this.possibleCenters.size(); ++index) {
            FinderPattern center = this.possibleCenters.get(index);
            boolean aboutEquals;
            if (Math.abs(centerI - center.y) <= estimatedModuleSize && Math.abs(centerJ - center.x) <= estimatedModuleSize) {
              float moduleSizeDiff = Math.abs(estimatedModuleSize - center.estimatedModuleSize);
              aboutEquals = moduleSizeDiff <= 1.0F || moduleSizeDiff <= center.estimatedModuleSize;
            } else {
              aboutEquals = false;
            }
            if (aboutEquals) {
              // Average the new estimate into the existing center
              int combinedCount = center.count + 1;
              float count = center.count;
              float combinedX = (center.x * count + centerJ) / combinedCount;
              float combinedY = (center.y * count + centerI) / combinedCount;
              float combinedModuleSize = (count * center.estimatedModuleSize + estimatedModuleSize) / combinedCount;
              this.possibleCenters.set(index, new FinderPattern(combinedX, combinedY, combinedModuleSize, combinedCount));
              found = true;
              break;
            }
          }

          if (!found) {
            FinderPattern point = new FinderPattern(centerJ, centerI, estimatedModuleSize);
            this.possibleCenters.add(point);
            ResultPointCallback callback = this.resultPointCallback;
            if (callback != null) {
              callback.foundPossibleResultPoint(point);
            }
          }

          return true;
        } else {
          return false;
        }
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  /**
   * @return true iff we have found at least 3 finder patterns that have been detected
   *         at least twice each, and, the estimated module size of the
   *         candidates is "pretty similar"
   */
  public final boolean haveMultiplyConfirmedCenters() {
    int confirmedCount = 0;
    float totalModuleSize = 0.0f;
    int max = this.possibleCenters.size();

    for (FinderPattern pattern : this.possibleCenters) {
      if (pattern.count >= 2) {
        ++confirmedCount;
        totalModuleSize += pattern.estimatedModuleSize;
      }
    }

    if (confirmedCount < 3) {
      return false;
    } else {
      float average = totalModuleSize / max;
      float totalDeviation = 0.0F;

      for (FinderPattern pattern : this.possibleCenters) {
        totalDeviation += Math.abs(pattern.estimatedModuleSize - average);
      }

      return totalDeviation <= 0.05F * totalModuleSize;
    }
  }

  /**
   * Drops the first two counts and shifts the rest left, starting a new white run
   * of one pixel.
   *
   * @param stateCount reading state module counts from horizontal scan
   */
  public final void shiftCounts(int[] stateCount) {
      stateCount[0] = stateCount[2];
      stateCount[1] = stateCount[3];
      stateCount[2] = stateCount[4];
      stateCount[3] = 1;
      stateCount[4] = 0;
  }

  /**
   * This class is used to help us select the best patterns from the possibleCenters
   * list.
   */
  public static final class ByCountAndDistanceComparator implements Serializable, Comparator<FinderPattern> {

    public final float estimatedModuleSize;

    private ByCountAndDistanceComparator(float estimatedModuleSize) {
      this.estimatedModuleSize = estimatedModuleSize;
    }

    @Override
    public int compare(FinderPattern a, FinderPattern b) {
      int countCompare = Integer.compare(b.count, a.count);
      return countCompare == 0
          ? Float.compare(Math.abs(a.estimatedModuleSize - estimatedModuleSize),
                          Math.abs(b.estimatedModuleSize - estimatedModuleSize))
          : countCompare;
    }
  }

  /**
   * Orders patterns so that those whose module size is furthest from the given
   * estimate come first.
   */
  public static final class ByDistanceComparator implements Serializable, Comparator<FinderPattern> {

    public final float estimatedModuleSize;

    private ByDistanceComparator(float estimatedModuleSize) {
      this.estimatedModuleSize = estimatedModuleSize;
    }

    @Override
    public int compare(FinderPattern a, FinderPattern b) {
      return Float.compare(Math.abs(b.estimatedModuleSize - estimatedModuleSize),
                           Math.abs(a.estimatedModuleSize - estimatedModuleSize));
    }
  }
}
