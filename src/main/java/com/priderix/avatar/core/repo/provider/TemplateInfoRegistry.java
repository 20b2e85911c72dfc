/*
 * Looks up the display line stored for a post.
 */
package com.priderix.avatar.core.repo.provider;

import app.model.PostShowLine;
import app.avatar2.AvatarPost;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class TemplateInfoRegistry {

  public static final Map<AvatarPost, PostShowLine> TEMPLATE_INFO_MAP = new HashMap<>();

  /**
   * Uses the post's equals and hashCode as the key and returns null when no entry exists.
   */
  public static PostShowLine getTemplateInfo(AvatarPost avatarTemplate) {
    final PostShowLine templateInfo = TEMPLATE_INFO_MAP.get(avatarTemplate);
    Objects.toString(templateInfo);
    return templateInfo;
  }
}
