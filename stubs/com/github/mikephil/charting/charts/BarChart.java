// Stand-in for MPAndroidChart (not served by Maven Central; see README): keeps what it is given and draws it plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws its bars, axes, grid and limit lines in a window of at most the visible x range, placed
 * around the value given to centerViewTo. Touch, zoom and highlight settings are kept only.
 */
public class BarChart extends View implements BarDataProvider {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final ChartAnimator mAnimator = new ChartAnimator();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    private final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    private final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridBackgroundPaint = new Paint();
    private DataRenderer mRenderer;
    private XAxisRenderer mXAxisRenderer;
    private YAxisRenderer mAxisRendererLeft;
    private BarData mData;
    private String mNoDataText = "No chart data available.";
    private IMarker mMarker;
    private boolean mLogEnabled;
    private boolean mDrawGridBackground;
    private boolean mHighlightFullBarEnabled;
    private boolean mHighlightPerTapEnabled = true;
    private boolean mHighlightPerDragEnabled = true;
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoomEnabled;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mDrawMarkers = true;
    private boolean mDrawBarShadow;
    private boolean mDrawValueAboveBar = true;
    private float mMinOffset = 15f;
    private float mDragOffsetX;
    private float mExtraLeft;
    private float mExtraTop;
    private float mExtraRight;
    private float mExtraBottom;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    private float mViewCenterX = Float.NaN;
    private float mHighlightX = Float.NaN;
    private int mHighlightDataSet = -1;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(dp(12f));
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /**
     * Only stored here, while the library writes its chart calculations to the log when this is
     * on.
     */
    public void setLogEnabled(boolean enabled) {
        mLogEnabled = enabled;
    }

    public void setRenderer(DataRenderer renderer) {
        mRenderer = renderer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public void setRendererLeftYAxis(YAxisRenderer renderer) {
        mAxisRendererLeft = renderer;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /**
     * The description is kept but never drawn here, whereas the library draws its text on the
     * chart unless it is disabled.
     */
    public Description getDescription() {
        return mDescription;
    }

    /**
     * The legend is kept but never drawn here, whereas the library draws one entry per data set
     * unless it is disabled.
     */
    public Legend getLegend() {
        return mLegend;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    /** In dp. */
    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
    }

    public void setDragOffsetX(float offset) {
        mDragOffsetX = offset;
    }

    /** In dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = left;
        mExtraTop = top;
        mExtraRight = right;
        mExtraBottom = bottom;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    /**
     * Only stored, and this class never reads it, while the library paints a shadow behind each
     * bar when it is on.
     */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /**
     * Only the x value is used here and the y value and axis are ignored, whereas the library
     * centres the view on both coordinates.
     */
    public void centerViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
        mViewCenterX = xValue;
        invalidate();
    }

    public void fitScreen() {
        mViewCenterX = Float.NaN;
        invalidate();
    }

    /**
     * The x value and data-set index are stored and a redraw is requested, but onDraw draws no
     * highlight, unlike the library, which marks the chosen bar.
     */
    public void highlightValue(float x, int dataSetIndex) {
        mHighlightX = x;
        mHighlightDataSet = dataSetIndex;
        invalidate();
    }

    public void setData(BarData data) {
        mData = data;
        invalidate();
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            return;
        }
        float half = mData.getBarWidth() / 2f;
        mXAxis.calculate(mData.getXMin() - half, mData.getXMax() + half);
        mAxisLeft.calculate(0f, mData.getYMax() * 1.1f);
        // The right axis gets a range and a transformer but no renderer here, so it is never
        // drawn, while the library draws a right axis unless it is disabled.
        mAxisRight.calculate(0f, mData.getYMax() * 1.1f);

        float minOffset = dp(mMinOffset);
        float bottomLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()
                ? mXAxis.getYOffset() + mXAxisRenderer.getPaintAxisLabels().getTextSize() * 1.5f : 0f;
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(minOffset + dp(mExtraLeft) + mAxisRendererLeft.getRequiredWidth(),
                minOffset + dp(mExtraTop), minOffset + dp(mExtraRight),
                minOffset + dp(mExtraBottom) + bottomLabels);

        float range = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        float visible = Math.min(range, mVisibleXRangeMaximum);
        float low = mXAxis.getAxisMinimum();
        if (!Float.isNaN(mViewCenterX)) {
            low = Math.max(mXAxis.getAxisMinimum(),
                    Math.min(mViewCenterX - visible / 2f, mXAxis.getAxisMaximum() - visible));
        }
        mLeftAxisTransformer.prepareMatrixValuePx(low, visible,
                mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMinimum());
        mRightAxisTransformer.prepareMatrixValuePx(low, visible,
                mAxisRight.getAxisMaximum() - mAxisRight.getAxisMinimum(), mAxisRight.getAxisMinimum());

        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        mXAxisRenderer.renderGridLines(canvas);
        mAxisRendererLeft.renderGridLines(canvas);
        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mRenderer.drawData(canvas);
        mAxisRendererLeft.renderLimitLines(canvas);
        mRenderer.drawValues(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
    }
}
