/*
 * Supplies the three custom typefaces used by the editor, falling back to the system default when
 * one has not been loaded. The base faces are assigned from outside; getFont derives each bold
 * variant from its base face on first request and caches it.
 */
package com.priderix.avatar.core.repo.provider;

import android.graphics.Typeface;

import java.util.Objects;

public class FontProvider {

  public static Typeface FANG_SONG_BASE;
  public static Typeface SI_YUAN_BASE;
  public static Typeface HUA_KANG_BASE;

  public static Typeface FANG_SONG_BOLD;
  public static Typeface SI_YUAN_BOLD;
  public static Typeface HUA_KANG_BOLD;

  /**
   * Non-null in every case: a face that was never assigned gives Typeface.DEFAULT.
   */
  public static Typeface getFangSongOrDefault() {
    return FANG_SONG_BASE == null ? Typeface.DEFAULT : FANG_SONG_BASE;
  }

  public static Typeface getHuaKangOrDefault() {
    return HUA_KANG_BASE == null ? Typeface.DEFAULT : HUA_KANG_BASE;
  }

  public static Typeface getSiYuanOrDefault() {
    return SI_YUAN_BASE == null ? Typeface.DEFAULT : SI_YUAN_BASE;
  }

  /**
   * A null name throws; an unknown name gives the default face whatever isBold is.
   */
  public static Typeface getFont(String name, boolean isBold) {
    Objects.requireNonNull(name);
    switch (name) {
      case "FangSong":
        if (isBold) {
          // Cached on first use, so base faces must be assigned before the first bold request; a
          // bold face created while the base was null is kept after the base is set.
          if (FANG_SONG_BOLD == null) {
            FANG_SONG_BOLD = Typeface.create(FANG_SONG_BASE, Typeface.BOLD);
          }
          return FANG_SONG_BOLD;
        } else {
          return getFangSongOrDefault();
        }
      case "HuaKangShouJin":
        if (isBold) {
          if (HUA_KANG_BOLD == null) {
            HUA_KANG_BOLD = Typeface.create(HUA_KANG_BASE, Typeface.BOLD);
          }
          return HUA_KANG_BOLD;
        } else {
          return getHuaKangOrDefault();
        }
      case "SiYuanHanTi":
        if (isBold) {
          if (SI_YUAN_BOLD == null) {
            SI_YUAN_BOLD = Typeface.create(SI_YUAN_BASE, Typeface.BOLD);
          }
          return SI_YUAN_BOLD;
        } else {
          return getSiYuanOrDefault();
        }
      default:
        return Typeface.DEFAULT;
    }
  }
}
