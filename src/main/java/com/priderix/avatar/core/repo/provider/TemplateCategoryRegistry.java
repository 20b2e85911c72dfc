/*
 * Records which posts were seen under each post source and reports each post as browsed the first
 * time it appears in a source. Posts are grouped by PostSource and are unique by id within a
 * group.
 */
package com.priderix.avatar.core.repo.provider;

import app.model.PostSource;
import app.avatar2.AvatarPost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class TemplateCategoryRegistry {

  public static final Map<PostSource, List<AvatarPost>> TEMPLATE_KEYS_BY_CATEGORY = new HashMap<>();

  /**
   * Reports only new pairs: adding post 5 under one source twice reports once, but adding it under
   * a second source reports again. A null post throws.
   */
  public static void addTemplateToCategory(PostSource category, AvatarPost post) {
    Objects.toString(category);
    post.toString();
    final List<AvatarPost> posts = TEMPLATE_KEYS_BY_CATEGORY.get(category);
    if(posts == null){
      List<AvatarPost> list = new ArrayList<>();
      list.add(post);
      TEMPLATE_KEYS_BY_CATEGORY.put(category,list);
      AvatarReportUtils.reportUserBrowsePost(post, category);
      return;
    }
    boolean isExist = false;
    // A linear scan of the group, so each call costs time in proportion to the number of posts
    // already in that source.
    for(AvatarPost v:posts){
      if(v.getId().equals(post.getId())){
        isExist = true;
      }
    }
    if(!isExist){
      posts.add(post);
      AvatarReportUtils.reportUserBrowsePost(post, category);
    }
  }
}
