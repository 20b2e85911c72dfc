package detector;

/**
 * <p>Encapsulates information about finder patterns in an image, including the location of
 * the three finder patterns.</p>
 */
public final class FinderPatternInfo {

  public final FinderPattern topLeft;
  public final FinderPattern topRight;
  public final FinderPattern bottomLeft;

  public FinderPatternInfo(FinderPattern[] patternCenters) {
    this.topLeft = patternCenters[0];
    this.topRight = patternCenters[1];
    this.bottomLeft = patternCenters[2];
  }
}
