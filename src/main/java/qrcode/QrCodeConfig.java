/*
 * Gathers the inputs for one QR code image: the text, target width and height, draw and detect
 * options, ZXing encode hints and a picture type. The constructor stores each argument as given,
 * and equals, hashCode and toString cover every instance field, treating null as an ordinary
 * value. A static name-to-DrawStyle map is filled once when the class loads.
 */
package qrcode;

import com.google.zxing.EncodeHintType;

import java.util.HashMap;
import java.util.Map;

public class QrCodeConfig {
    /**
     * key为绘制方式的name value为该绘制方式
     */
    public static Map<String, DrawStyle> drawStyles = new HashMap<>(10);
    /**
     * 需要生成的二维码图片的信息
     */
    public String msg;
    /**
     * 需要生成的二维码图片的尺寸-宽高
     */
    public Integer width;
    /**
     * Width and height are boxed, so either may be null; equals and hashCode accept that rather
     * than rejecting it.
     */
    public Integer height;
    /**
     * Compared through DrawOptions.equals, so two configs need matching styles, colors, scale flag
     * and image maps to be equal.
     */
    public DrawOptions drawOptions;
    public DetectOptions detectOptions;
    /**
     * 生成二维码图片的参数
     */
    public Map<EncodeHintType, Object> hints;
    /**
     * 二维码图片格式
     */
    public String picType;

    /**
     * Keeps references as given with no checks or copies: a caller that later changes the hints
     * map changes this config too; w, h and type land in width, height and picType.
     */
    public QrCodeConfig(String msg, Integer w, Integer h, DrawOptions drawOptions,
                        DetectOptions detectOptions, Map<EncodeHintType, Object> hints,
                        String type) {
        this.msg = msg;
        this.width = w;
        this.height = h;
        this.drawOptions = drawOptions;
        this.detectOptions = detectOptions;
        this.hints = hints;
        this.picType = type;
    }

    /**
     * Checks msg, width, height, drawOptions, detectOptions, hints, picType in that order; each
     * labeled block breaks on both-null or equals and otherwise returns false, so the first
     * mismatch ends the scan. Width uses Integer.equals, so two separately boxed 300s match.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof QrCodeConfig)) {
            return false;
        }
        final QrCodeConfig other = (QrCodeConfig) o;
        final String this$msg = this.msg;
        final String other$msg = other.msg;
        msgCheck:
        {
            if (this$msg == null) {
                if (other$msg == null) {
                    break msgCheck;
                }
            } else if (this$msg.equals(other$msg)) {
                break msgCheck;
            }
            return false;
        }
        final Object this$w = this.width;
        final Object other$w = other.width;
        widthCheck:
        {
            if (this$w == null) {
                if (other$w == null) {
                    break widthCheck;
                }
            } else if (this$w.equals(other$w)) {
                break widthCheck;
            }
            return false;
        }
        final Object this$h = this.height;
        final Object other$h = other.height;
        heightCheck:
        {
            if (this$h == null) {
                if (other$h == null) {
                    break heightCheck;
                }
            } else if (this$h.equals(other$h)) {
                break heightCheck;
            }
            return false;
        }
        final Object this$drawOptions = this.drawOptions;
        final Object other$drawOptions = other.drawOptions;
        drawOptionsCheck:
        {
            if (this$drawOptions == null) {
                if (other$drawOptions == null) {
                    break drawOptionsCheck;
                }
            } else if (this$drawOptions.equals(other$drawOptions)) {
                break drawOptionsCheck;
            }
            return false;
        }
        final Object this$detectOptions = this.detectOptions;
        final Object other$detectOptions = other.detectOptions;
        detectOptionsCheck:
        {
            if (this$detectOptions == null) {
                if (other$detectOptions == null) {
                    break detectOptionsCheck;
                }
            } else if (this$detectOptions.equals(other$detectOptions)) {
                break detectOptionsCheck;
            }
            return false;
        }
        final Object this$hints = this.hints;
        final Object other$hints = other.hints;
        hintsCheck:
        {
            if (this$hints == null) {
                if (other$hints == null) {
                    break hintsCheck;
                }
            } else if (this$hints.equals(other$hints)) {
                break hintsCheck;
            }
            return false;
        }
        final Object this$type = this.picType;
        final Object other$type = other.picType;
        if (this$type == null) {
            if (other$type == null) {
                return true;
            }
        } else if (this$type.equals(other$type)) {
            return true;
        }
        return false;
    }

    /**
     * Folds fields with multiplier 59 and 43 for null, in the same order as equals, so equal
     * configs get equal hashes.
     */
    public int hashCode() {
        int result = 1;
        final Object $msg = this.msg;
        result = result * 59 + (($msg == null) ? 43 : $msg.hashCode());
        final Object $w = this.width;
        result = result * 59 + (($w == null) ? 43 : $w.hashCode());
        final Object $h = this.height;
        result = result * 59 + (($h == null) ? 43 : $h.hashCode());
        final Object $drawOptions = this.drawOptions;
        result = result * 59 + (($drawOptions == null) ? 43 : $drawOptions.hashCode());
        // 背景图与logo选项恒为null
        final Object $bgImgOptions = null;
        // These two slots are constant, each adding 43 to the fold; they shift every hash value
        // but cannot break agreement with equals.
        result = result * 59 + (($bgImgOptions == null) ? 43 : $bgImgOptions.hashCode());
        final Object $logoOptions = null;
        result = result * 59 + (($logoOptions == null) ? 43 : $logoOptions.hashCode());
        final Object $detectOptions = this.detectOptions;
        result = result * 59 + (($detectOptions == null) ? 43 : $detectOptions.hashCode());
        final Object $hints = this.hints;
        result = result * 59 + (($hints == null) ? 43 : $hints.hashCode());
        final Object $type = this.picType;
        result = result * 59 + (($type == null) ? 43 : $type.hashCode());
        return result;
    }

    /**
     * Prints width and height under the labels w and h, and a literal null for bgImgOptions and
     * logoOptions.
     */
    public String toString() {
        return "QrCodeConfig(msg=" + this.msg + ", w=" + this.width + ", h=" + this.height + ", drawOptions=" + this.drawOptions + ", bgImgOptions=" + (Object) null + ", logoOptions=" + (Object) null + ", detectOptions=" + this.detectOptions + ", hints=" + this.hints + ", picType=" + this.picType + ")";
    }
    static {
        // Keys are name() values, the upper-case RECT and IMAGE, so a lookup with "rect" misses
        // here, unlike DrawStyle.getDrawStyle, which upper-cases first.
        for (final DrawStyle drawStyle : DrawStyle.values()) {
            drawStyles.put(drawStyle.name(), drawStyle);
        }
    }

}
