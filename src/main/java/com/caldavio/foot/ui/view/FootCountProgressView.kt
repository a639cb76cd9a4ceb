/*
 * Draws a half-circle step gauge: a background arc from 180° sweeping 180°, a progress arc
 * covering `percent` of that sweep, and tick marks with step labels along the inside of the arc.
 * `initData` turns `targetStep` into five evenly spaced labels and a total tick count, and
 * `onDraw` reads both. `onSizeChanged` must run before drawing because it fills `mOuterRectF`,
 * which is centred on the origin. Drawing works because `drawArc` first moves the origin to the
 * arc's centre.
 */
package com.caldavio.foot.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.caldavio.foot.R
import kotlin.ranges.step
import me.jessyan.autosize.utils.AutoSizeUtils

class FootCountProgressView : View {

    /**
     * Arc bounds are centred on (0,0) and stay empty until `onSizeChanged` sets them.
     */
    private val mOuterRectF: RectF by lazy {
        RectF()
    }
    private val paintProgressBackground: Paint by lazy {
        Paint()
    }
    private val paintProgress: Paint by lazy {
        Paint()
    }
    private val paintTike: Paint by lazy {
        Paint()
    }
    private val paintTikeText: Paint by lazy {
        Paint()
    }

    private val tikeTextList: MutableList<String> = mutableListOf()

    /**
     * Setting this rebuilds the labels and the tick count; the new values appear at the next draw.
     */
    var targetStep: Int = 6000
        set(value) {
            field = value
            initData()
        }

    private val tikeGroup = 10  //刻度档数，组数，1组为1大刻度+小刻度

    private val mStrokeWidth = AutoSizeUtils.dp2px(context, 10f).toFloat()             //弧线的厚度
    private val START_ARC = 180f              //开始角度
    private val DURING_ARC = 180f             //扫过角度

    /**
     * With the default target of 6000 there are five labels, so the count is 4 * 10 + 1 = 41.
     */
    private var mTikeCount = (tikeTextList.size - 1) * tikeGroup + 1    //总的刻度数量

    private val tikeLenLong = AutoSizeUtils.dp2px(context, 8f)
    private val tikeLenShort = AutoSizeUtils.dp2px(context, 6f)

    /**
     * Fraction of the 180° sweep that the progress arc covers; `drawArc` clamps it to 0..1.
     */
    var percent = 0.8f
        set(value) {
            field = value
            invalidate()
        }


    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    init {
        initData()
        paintProgressBackground.isAntiAlias = true
        paintProgressBackground.strokeWidth = mStrokeWidth
        paintProgressBackground.style = Paint.Style.STROKE
        paintProgressBackground.strokeCap = Paint.Cap.ROUND
        paintProgressBackground.color = ContextCompat.getColor(context, R.color.blue_54c5f8);
        paintProgress.isAntiAlias = true
        paintProgress.strokeWidth = mStrokeWidth
        paintProgress.style = Paint.Style.STROKE
        paintProgress.strokeCap = Paint.Cap.ROUND
        paintProgress.color = ContextCompat.getColor(context, R.color.yellow17);
        paintTike.isAntiAlias = true
        paintTike.color = ContextCompat.getColor(context, R.color.tike_color);
        paintTike.strokeWidth = AutoSizeUtils.dp2px(context, 1f).toFloat()
        paintTikeText.isAntiAlias = true
        paintTikeText.textAlign = Paint.Align.CENTER
        paintTikeText.color = ContextCompat.getColor(context, R.color.tike_text_color);
        paintTikeText.textSize = AutoSizeUtils.dp2px(context, 8f).toFloat()


    }

    /**
     * For 6000 the step is 1500, which gives the labels 0, 1500, 3000, 4500 and 6000.
     */
    private fun initData() {
        tikeTextList.clear()
        var num = targetStep / 4
        for (i in 0..targetStep step num) {
            tikeTextList.add(i.toString());
        }
        mTikeCount = (tikeTextList.size - 1) * tikeGroup + 1

    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        drawArc(canvas)
    }

    private fun drawArc(canvas: Canvas?) {
        canvas?.apply {
            // Both offsets use the width, so the arc's centre sits half a width below the top
            // edge.
            translate(canvas.width / 2f, this.width / 2f)

            //背景弧线
            canvas.drawArc(mOuterRectF, START_ARC, DURING_ARC, false, paintProgressBackground)

            // Clamping here keeps the progress arc within the background arc.
            if (percent > 1) {
                percent = 1f
            }
            if (percent <= 0) {
                percent = 0f
            }
            //进度弧线
            canvas.drawArc(mOuterRectF, START_ARC, DURING_ARC * percent, false, paintProgress)

            //画刻度文本
            val counterRotation = 180 - START_ARC //组件逆时针旋转
            val tikeDegreeOffset = 90 //文字旋转角度偏移值

            val saveCount = canvas.save()
            try {
                // `counterRotation` is 0 for a start of 180°, so this turns the canvas -90° and
                // the first tick points left, where the arc begins.
                canvas.rotate(-(counterRotation + tikeDegreeOffset), 0f, 0f)
                // The tick's outer end sits half a stroke inside the arc's inner edge, because the
                // arc is centred at radius width/2 - stroke/2.
                val startY: Float = -(canvas.width) / 2 + mStrokeWidth * 3 / 2
                // This spreads the ticks over the 180° sweep, for example 180 / 40 = 4.5° apart
                // with 41 ticks.
                val offsetDegree: Float = DURING_ARC / (mTikeCount - 1).toFloat()
                for (i in 0 until mTikeCount) {
                    // Draw the text.
                    val tikeSaveCount = canvas.save()
                    try {
                        // Each tick's rotation is undone in `finally`, so rotations don't
                        // accumulate and every angle is measured from the first tick.
                        canvas.rotate(i * offsetDegree, 0f, 0f)

                        // Every `tikeGroup`-th tick is long and labelled, so tick 20 shows
                        // `tikeTextList[2]`.
                        if (i == 0 || i % tikeGroup == 0) {
                            //长刻度线
                            canvas.drawLine(0f, startY, 0f, startY + tikeLenLong, paintTike)

                            //刻度线文本
                            val step = tikeTextList[i / tikeGroup]
                            val fontMetrics: Paint.FontMetricsInt = paintTikeText.fontMetricsInt
                            // The label's baseline is one font height further toward the centre
                            // than the long tick's inner end.
                            val baseline = startY + tikeLenLong +
                                    (fontMetrics.bottom - fontMetrics.top)
                            canvas.drawText(step, -0f, baseline, paintTikeText)
                        } else {
                            //短刻度线
                            canvas.drawLine(
                                0f,
                                startY + tikeLenLong - tikeLenShort,
                                0f,
                                startY + tikeLenLong,
                                paintTike
                            )
                        }
                    } finally {
                        canvas.restoreToCount(tikeSaveCount)
                    }
                }
            } finally {
                canvas.restoreToCount(saveCount)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The radius is half the width minus half the stroke, so the stroke's outer edge touches
        // the view's left and right edges.
        val outerMargin = w / 2f - paintProgressBackground.strokeWidth * 0.5f
        mOuterRectF.left = -outerMargin
        mOuterRectF.top = -outerMargin
        mOuterRectF.right = outerMargin
        mOuterRectF.bottom = outerMargin
    }

}
