/*
 * Gson-mapped post record carrying author details, content, images, counters, flags and tags, with
 * Lombok generating accessors and a few hand-written aliases over the same fields. Defaults set at
 * construction are an empty nickname and isVip FALSE, and isOfficial and isTop also start FALSE
 * because field initializers run in declaration order and each one copies the field set just
 * before it. The copy is made only once, so setting isVip later leaves isOfficial and isTop
 * unchanged.
 */
package app.avatar2;

import app.model.Tag;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * post DTO
 */
@Data
public class AvatarPost {
    /**
     * 帖子ID
     */
    @SerializedName("id")
    private Long id;
    /**
     * 发帖用户ID
     */
    @SerializedName("userId")
    private Long userId;
    @SerializedName("nickname")
    private String nickname = "";
    /**
     * 用户头像
     */
    @SerializedName("headImage")
    private String headImage;
    /**
     * 是否会员
     */
    @SerializedName("isVip")
    private Boolean isVip = Boolean.FALSE;
    /**
     * 帖子类型
     */
    @SerializedName("postType")
    private String postType;
    /**
     * 帖子内容
     */
    @SerializedName("postContent")
    private String postContent;
    /**
     * 帖子图片
     */
    @SerializedName("images")
    private List<AvatarImage> images;
    /**
     * 点赞数
     */
    @SerializedName("numberLike")
    private Integer numberLike;
    /**
     * 评论数量
     */
    @SerializedName("numberComment")
    private Integer numberComment;
    /**
     * 发帖时间
     */
    @SerializedName("publishTime")
    private Long publishTime;
    /**
     * 是否点赞
     */
    @SerializedName("isLike")
    private Boolean isLike;
    /**
     * 是否关注
     */
    @SerializedName("isFollow")
    private Boolean isFollow;
    /**
     * 是否是官方帖子
     */
    @SerializedName("isOfficial")
    private Boolean isOfficial = this.isVip;
    /**
     * 是否顶置
     */
    @SerializedName("isTop")
    private Boolean isTop = this.isOfficial;
    /**
     * 表态数
     */
    @SerializedName("attitudeNumber")
    private Integer attitudeNumber;
    /**
     * 表态用户列表
     */
    @SerializedName("attitudeUsers")
    private String attitudeUsers;
    /**
     * 提及用户列表
     */
    @SerializedName("mentionUsers")
    private String mentionUsers;
    /**
     * 标签列表
     */
    @SerializedName("tags")
    private List<Tag> tags;
    /**
     * 帖子尾部内容
     */
    @SerializedName("tailContent")
    private String tailContent;
    /**
     * 用户挂件
     */
    @SerializedName("avatarDecorate")
    private String avatarDecorate;

    /**
     * Primitive flag read from the JSON key recommend; it stays false when the key is absent, and
     * unlike the Boolean fields it can never be null.
     */
    @SerializedName("recommend")
    private boolean isRecommend = false;

    /**
     * getFollow and setFollow both work on isFollow, so a value written through either one is also
     * seen by the Lombok accessors for that field.
     */
    public Boolean getFollow() {
        return isFollow;
    }

    public void setFollow(Boolean follow) {
        this.isFollow = follow;
    }

    public Boolean getLike() {
        return isLike;
    }

    public void setLike(Boolean like) {
        this.isLike = like;
    }

    /**
     * Like-count alias that reads and writes numberLike; it returns null when that count was never
     * set.
     */
    public Integer getLikeCount() {
        return numberLike;
    }

    public void setLikeCount(Integer likeCount) {
        this.numberLike = likeCount;
    }

    /**
     * Read-only alias of isVip; the official and top aliases below likewise have no setters here,
     * so writes go through the Lombok setters.
     */
    public Boolean getVip() {
        return isVip;
    }

    public Boolean getOfficial() {
        return isOfficial;
    }

    public Boolean getTop() {
        return isTop;
    }
}
