/*
 * Builds the recommendation banners for the home screen once and hands the same static list to
 * every caller. Each banner pairs one of the fixed ids with a drawable and a title. The first call
 * fills the list; later calls return it untouched.
 */
package com.priderix.avatar.core.repo.provider;

import com.priderix.avatar.core.R;

import app.model.RecommendBanner;

import java.util.ArrayList;
import java.util.List;

public class BannerRepository {

  /**
   * Shared and mutable: a caller that changes it changes what every later getBanners call returns.
   */
  public static List<RecommendBanner> banners = new ArrayList<>();

  public static final Long BANNER_ID_RESERVED = 1000L;
  public static final Long BANNER_ID_QR_CODE = 1001L;
  public static final Long BANNER_ID_ID_PHOTO = 1002L;
  public static final Long BANNER_ID_MUSIC = 1003L;
  public static final Long BANNER_ID_CLOCK = 1004L;
  public static final Long BANNER_ID_WATERMARK = 1005L;

  /**
   * Only an empty list triggers the fill, so clearing it makes the next call rebuild the five
   * banners in this order: music, clock, QR code, ID photo, watermark.
   */
  public static List<RecommendBanner> getBanners() {
    if (banners.size() > 0) {
      return banners;
    }

    RecommendBanner banner = new RecommendBanner(BANNER_ID_MUSIC, R.drawable.banner_music, "音频剪辑");
    banners.add(banner);

    RecommendBanner banner1 = new RecommendBanner(BANNER_ID_CLOCK, R.drawable.banner_clock, "桌面时钟");
    banners.add(banner1);

    RecommendBanner banner2 = new RecommendBanner(BANNER_ID_QR_CODE, R.drawable.banner_qr_code,
        "二维码");
    banners.add(banner2);

    RecommendBanner banner3 = new RecommendBanner(BANNER_ID_ID_PHOTO, R.drawable.banner_id_photo,
        "证件照不求人");
    banners.add(banner3);

    RecommendBanner banner4 = new RecommendBanner(BANNER_ID_WATERMARK, R.drawable.banner_watermark,
        "水印大师");
    banners.add(banner4);

    banners.size();
    return banners;
  }

  public interface BannerListener {
  }

  public static BannerListener bannerListener;
}
