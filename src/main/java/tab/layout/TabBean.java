/*
 * A plain mutable holder for tab layout settings: type, color, size, corner rounding, margins,
 * click animation time, item resource, scaling, orientations, scrolling and visible count. Callers
 * set its public fields directly, and toString lists every field in declaration order.
 */
package tab.layout;

/**
 * 配置对象
 */
public class TabBean {

    /**
     * Most int settings start at -1, while tabColor starts at -2 and tabOrientation at 2; these
     * defaults stay until a caller writes the field.
     */
    public int tabType = -1;//样式
    public int tabColor = -2;//移动的view 颜色

    public int tabWidth = -1;
    public int tabHeight = -1;
    public int tabRoundSize = -1;
    public int tabMarginLeft = -1;
    public int tabMarginTop = -1;
    public int tabMarginRight = -1;
    public int tabMarginBottom = -1;
    public int tabClickAnimTime = -1;
    public int tabItemRes = -1;
    public boolean autoScale = false;
    public float scaleFactor = 1.0f;
    public int tabOrientation = 2;
    public int actionOrientation = -1;//动画方向
    public boolean autoScroll = true;
    public int visualCount = -1;//可视化 个数

    /**
     * Builds the text in one chain. For a new bean it begins TabBean{tabType=-1, tabColor=-2,
     * tabWidth=-1 and ends isAutoScroll=true, visualCount=-1}.
     */
    @Override
    public String toString() {
        // The autoScroll field is labelled "isAutoScroll" in this text.
        return new StringBuilder("TabBean{tabType=").append(tabType)
                .append(", tabColor=").append(tabColor)
                .append(", tabWidth=").append(tabWidth)
                .append(", tabHeight=").append(tabHeight)
                .append(", tabRoundSize=").append(tabRoundSize)
                .append(", tabMarginLeft=").append(tabMarginLeft)
                .append(", tabMarginTop=").append(tabMarginTop)
                .append(", tabMarginRight=").append(tabMarginRight)
                .append(", tabMarginBottom=").append(tabMarginBottom)
                .append(", tabClickAnimTime=").append(tabClickAnimTime)
                .append(", tabItemRes=").append(tabItemRes)
                .append(", autoScale=").append(autoScale)
                .append(", scaleFactor=").append(scaleFactor)
                .append(", tabOrientation=").append(tabOrientation)
                .append(", actionOrientation=").append(actionOrientation)
                .append(", isAutoScroll=").append(autoScroll)
                .append(", visualCount=").append(visualCount)
                .append('}').toString();
    }
}
