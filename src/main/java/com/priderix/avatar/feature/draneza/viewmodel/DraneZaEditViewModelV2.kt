/*
 * Turns text into a square image of character cards and publishes it through a StateLiveData. Text
 * is split into lines of up to six characters, and each character becomes a card: a backing asset
 * image with an SVG-rendered glyph drawn on it, optionally skewed. Cards are joined into one
 * bitmap per line, and the lines are stacked with per-row offsets. The result is scaled to fit
 * inside a 60 px margin and centred on the background colour. updateCardBitmap fills in defaults
 * before calling createDraneZaImage, the asset counter is shared across every render, and
 * renderJob makes each new render cancel the previous one.
 */
package com.priderix.avatar.feature.draneza.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import frame.FrameEditFeature
import com.blankj.utilcode.util.Utils
import fonts.FontType
import kotlinx.coroutines.CoroutineScope
import app.draneza.TextSvgLoader
import types.RaiseCardTypes
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.feature.base.livedata.StateData
import com.priderix.avatar.feature.base.livedata.StateLiveData
import fonts.DraneZaStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.listener.PaintFactory
import kotlin.math.max
import kotlin.math.min

class DraneZaEditViewModelV2 : ViewModel() {

    /**
     * The JVM getter is renamed because the default name would clash with the explicit
     * getBitmapLiveData() below.
     */
    @get:JvmName("lazyBitmapLiveData")
    private val bitmapLiveData by lazy { StateLiveData<Bitmap>() }

    /**
     * 图片大小
     */
    @JvmField
    var canvasSize = 0

    /**
     * Its card size, margins, offsets and oblique flag drive every layout calculation in this
     * class.
     */
    @JvmField
    var cardStyle: DraneZaStyle = RaiseCardTypes.getCardStyles()[0]

    /**
     * 画布背景色，默认#ECE3B5
     */
    @JvmField
    var backgroundColor = "#ECE3B5"
    /**
     * Round-robin index into fontAssets. It rises once per drawn non-space character and is never
     * reset, so the choice of backing image continues across lines and across renders.
     */
    private var charSpacing = 0
    /**
     * Holds the latest render so a newer request can cancel it and wait for it to finish.
     */
    private var renderJob: Job? = null

    /**
     * 图片内容
     */
    @JvmField
    var cardContent: String = ""

    /**
     * 正面文字底片素材列表
     */
    @JvmField
    var fontAssets: List<String> = emptyList()

    /**
     * 字体文件名称
     */
    @JvmField
    var fontFileName: String = "90ba8fb60fc64a53af2f5b54512117c6.ttf"

    /**
     * Renamed for the same reason as bitmapLiveData, since getPaint() is declared explicitly.
     */
    @get:JvmName("lazyPaint")
    private val paint by lazy { PaintFactory.createPaint(true, true) }

    /**
     * Splits on \n or \r, drops blank pieces and chunks longer pieces into six characters; for
     * example "abcdefgh\r\nxy" gives "abcdefgh", "", "xy" and then ["abcdef", "gh", "xy"].
     */
    private fun String.splitContentLines(): List<String> {
        val temp =split("\n","\r")
        return temp.flatMap { string->
            when{
                string.isBlank() ->emptyList()
                string.length>6 -> string.chunked(6)
                else -> listOf(string)
            }
        }
    }

    /**
     * 生成整行图片
     */
    private suspend fun composeLineBitmap(chars: String, ctx: Context): Bitmap {
        //倾斜排列时相邻字牌的横向重叠宽度
        val overlapWidth = if (cardStyle.isOblique) 24 else 0

        //获取底片图片
        val cardList = chars.map { createCharCardBitmap(it, ctx) }

        //创建画布
        val finalBitmap = Bitmap.createBitmap(
            cardStyle.cardWidth * chars.length - overlapWidth * (chars.length-1) + (chars.length - 1) * (cardStyle.cardWidth * 1.0f * cardStyle.cardMarginLeft).toInt(),
            cardStyle.cardHeight + ((if (cardStyle.isOblique) 38 else 0) * (chars.length - 1)),
            Bitmap.Config.ARGB_8888
        )
        // Line width is n card widths minus (n-1) overlaps plus (n-1) gaps of
        // cardWidth*cardMarginLeft. With cardWidth 100, margin 0.1, oblique and 3 chars, that is
        // 300 - 48 + 20 = 272 wide and cardHeight + 76 high.
        val canvas = Canvas(finalBitmap)

        //绘制每个字符的图片
        cardList.forEachIndexed { index, bitmap ->
            val top = if (cardStyle.isOblique) 38 * index else 0
            // Card i sits at i*(gap + cardWidth - overlap); in the example that gives 0, 86 and
            // 172, so the last card ends exactly at 272. Oblique lines also step down 38 px per
            // card.
            canvas.drawBitmap(bitmap, ((cardStyle.cardWidth * cardStyle.cardMarginLeft).toInt() * index + (cardStyle.cardWidth - overlapWidth) * index).toFloat(), top.toFloat(), paint)
        }

        return finalBitmap
    }

    /**
     * 合并底片List
     */
    private fun mergeCardBitmaps(cardList: List<Bitmap>, cardStyle: DraneZaStyle): Bitmap? {
        // With no lines the caller draws only the background.
        if (cardList.isEmpty()) return null

        var bitmapWidth = 0
        var bitmapHeight = 0
        // Horizontal shift between consecutive rows, as a fraction of the card width.
        val offsetPx = (cardStyle.offsetLeft * cardStyle.cardWidth).toInt()
        // Vertical step between rows when rows overlap; a value of 0 stacks rows at full
        // cardHeight instead.
        val overlayHeightPx = (cardStyle.overLayHeight * cardStyle.cardHeight).toInt()

        // Width grows by offsetPx per row but never below that row's own width; height tracks the
        // lowest row bottom at overlayHeightPx*index.
        cardList.forEachIndexed { index, bitmap ->
            // 字符左移
            bitmapWidth = if (index == 0) bitmap.width else max(bitmapWidth + offsetPx, bitmap.width)
            // 行与行之间高度基准位。
            bitmapHeight = if(overlayHeightPx==0) cardStyle.cardHeight * cardList.size else max(bitmapHeight,bitmap.height + overlayHeightPx*index)
        }

        if(overlayHeightPx==0) bitmapHeight = cardStyle.cardHeight * cardList.size

        //创建画布
        val result = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)

        //绘制每个字符的图片
        cardList.forEachIndexed{index,bitmap ->
            val offsetY = if(overlayHeightPx==0)cardStyle.cardHeight * index else overlayHeightPx * index
            // The first row is shifted furthest right; with 3 rows and offsetPx 20, x is 40, 20,
            // 0, so later rows step left.
            canvas.drawBitmap(bitmap, ((cardList.size-index-1) * offsetPx).toFloat(), offsetY.toFloat(), paint)
        }

        return result
    }

    /**
     * 生成字牌小图
     */
    private suspend fun createCharCardBitmap(char: Char, ctx: Context): Bitmap {
        // Starts as a transparent card-sized bitmap, which is returned as-is for spaces and when
        // no assets are loaded.
        val finalBitmap = Bitmap.createBitmap(cardStyle.cardWidth, cardStyle.cardHeight, Bitmap.Config.ARGB_8888)

        //空格字符合并时跳过
        if (char == ' ') return finalBitmap

        //选取底片素材
        if (fontAssets.isEmpty()) return finalBitmap
        // Picks the next backing image in rotation; with 3 assets, successive characters use
        // indexes 0, 1, 2, 0, and so on.
        val assetName = fontAssets[charSpacing++ % fontAssets.size]

        //生成字图
        ctx.assets.open(assetName).use { assetBm ->
            val cardBitmap = BitmapFactory.decodeStream(assetBm)
            val textBitmap = createTextBitmap(char)

            // 画出底片
            val canvas = Canvas(finalBitmap)
            // The backing image is centred horizontally and aligned to the card's bottom edge; the
            // glyph is then placed at textTopMargin of the card height.
            canvas.drawBitmap(
                cardBitmap,
                ((finalBitmap.width - cardBitmap.width) / 2).toFloat(),
                (finalBitmap.height - cardBitmap.height).toFloat(),
                paint
            )

            //画出文字
            canvas.drawBitmap(
                textBitmap,
                (finalBitmap.width - textBitmap.width) / 2f,
                finalBitmap.height * cardStyle.textTopMargin,
                paint
            )

            // Returning inside use closes the asset stream.
            return finalBitmap
        }
    }


    /**
     * 画出text文字
     */
    private suspend fun createTextBitmap(char: Char): Bitmap {
        //获取字符的svg内容
        val svgXmlContent = withContext(Dispatchers.IO) {
            (TextSvgLoader(char.toString(), fontFileName, null) as suspend CoroutineScope.() -> String?)(this)
        }

        // When the loader yields null, observers receive an error state.
        if (svgXmlContent == null) getBitmapLiveData().postError(Throwable())

        // Its width and height size the bitmap the glyph is drawn into.
        val frameEditFeature = FrameEditFeature(svgXmlContent)
        val textBitmap = Bitmap.createBitmap(
            frameEditFeature.width,
            frameEditFeature.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(textBitmap)
        frameEditFeature.draw(canvas)

        // Resized to a textSize by textSize square; the true flag lets ImageUtils recycle the
        // unscaled source.
        val newTextBitmap =
            ImageUtils.scale(textBitmap, cardStyle.textSize, cardStyle.textSize, true)

        //是否需要倾斜
        return if (cardStyle.isOblique) {
            // The oblique look comes from a skew followed by a 7.2-degree rotation.
            val matrix = Matrix()
            //倾斜字
            matrix.setSkew(-0.82f, 0.24f)
            //字向右旋转
            matrix.postRotate(7.2f)
            val afterBitmap = Bitmap.createBitmap(
                newTextBitmap,
                0,
                0,
                newTextBitmap.width,
                newTextBitmap.height,
                matrix,
                true
            )
            // The transformed copy is a new bitmap, so the unskewed one is released.
            newTextBitmap.recycle()
            afterBitmap
        } else {
            newTextBitmap
        }
    }


    /**
     * 最终图片输出
     * 例文字：字牌
     * 先分割为每个字符进行图片资源获取，再拼接成行bitmap，最终合并成多行。
     */
    fun createDraneZaImage(ctx: Context, cardContent: String, backgroundColor: String) {
        // Nothing renders until a positive canvas size is set.
        if (canvasSize <= 0) return

        // Loading is posted before the job starts so observers see it immediately.
        getBitmapLiveData().postValue(StateData(StateData.State.LOADING))
        val previousJob = renderJob
        renderJob = viewModelScope.launch {
            // The earlier render is cancelled and awaited first, so only one job at a time builds
            // bitmaps and posts results.
            previousJob?.cancelAndJoin()

            withContext(Dispatchers.IO) {
                try {
                    // Line bitmaps are collected in text order, which sets the row order in
                    // mergeCardBitmaps.
                    val mbs = mutableListOf<Bitmap>()
                    //初始化
                    cardContent.splitContentLines().forEach { line ->
                        val lineBitmap = composeLineBitmap(line, ctx)
                        mbs.add(lineBitmap)
                    }

                    //画板
                    val finalBitmap = Bitmap.createBitmap(
                        canvasSize, canvasSize,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(finalBitmap)
                    //背景色
                    canvas.drawColor(Color.parseColor(backgroundColor))

                    //获取合并之后的词
                    val mergedWord = mergeCardBitmaps(mbs, cardStyle)
                    if (mergedWord != null) {
                        //防止溢满
                        val scaleX = (canvasSize - 120) / mergedWord.width.toFloat()
                        val scaleY = (canvasSize - 120) / mergedWord.height.toFloat()
                        val scale = min(scaleX, scaleY).coerceAtMost(2.0f)

                        val mergedMaximizeWord =
                            ImageUtils.scale(mergedWord, scale, scale)
                        canvas.drawBitmap(
                            mergedMaximizeWord,
                            (canvasSize - mergedMaximizeWord.width) / 2f,
                            (canvasSize - mergedMaximizeWord.height) / 2f,
                            paint
                        )
                    }

                    getBitmapLiveData().postSuccess(finalBitmap)
                } catch (e: Exception) {
                    // Cancellation is rethrown so cancelAndJoin can finish the job; any other
                    // failure only shows a toast.
                    if (e is CancellationException) throw e
                    ToastUtils.showShort("创建小人举牌图片失败，请重试")
                }
            }
        }
    }

    /** The font chosen on the edit screen, a position in FontType. */
    var fontPosition = 0

    /**
     * Draws the card again for text with the chosen font and colour; the backing images of the
     * style are loaded first when none are.
     */
    fun updateCardBitmap(text: String) {
        val ctx = Utils.getApp()
        // A missing size falls back to 1080.
        if (canvasSize <= 0) canvasSize = DEFAULT_CANVAS_SIZE
        // Assets are loaded only once per style while the list stays non-empty.
        if (fontAssets.isEmpty()) fontAssets = RaiseCardTypes.loadAssets(ctx, cardStyle)
        // fontPosition is clamped into FontType's range, so -1 picks the first font and an
        // oversized value picks the last.
        fontFileName = FontType.values()[fontPosition.coerceIn(0, FontType.values().size - 1)].FontName
        cardContent = text
        createDraneZaImage(ctx, text, backgroundColor)
    }

    fun getBitmapLiveData(): StateLiveData<Bitmap> {
        return bitmapLiveData
    }

    fun getPaint(): Paint {
        return paint
    }

    companion object {
        /**
         * Canvas side used when none has been set.
         */
        private const val DEFAULT_CANVAS_SIZE = 1080
    }

}
