/*
 * Three detection modes passed to DrawStyle.expand; neither shown style reads the argument.
 */
package qrcode;

public enum DetectMode {
    ROW2,
    COL2,
    SIZE4;
}
