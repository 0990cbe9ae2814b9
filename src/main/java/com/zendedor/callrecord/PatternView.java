package com.zendedor.callrecord;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import unnamed.PatternCellCreator;
import unnamed.PatternDisplayMode;
import unnamed.PatternListener;
import unnamed.PatternSavedStateCreator;
import unnamed.PatternClearRunnable;

/**
 * Square grid of dots (size x size) on which the user draws an unlock pattern with one finger.
 * The drawn pattern stays on the view after the finger is lifted, until it is cleared.
 * A pattern is written as text by getPattern(): the number of each cell (row * size + column + 1)
 * in the order drawn, joined by "-", so a drawn pattern is never "".
 */
public class PatternView extends View {

    /**
     * Fewer cells than this are refused by getValidatedPattern().
     */
    private static final int MIN_PATTERN_CELLS = 4;
    /**
     * How long a too short pattern stays on the view (shown as wrong) before it is cleared.
     */
    private static final long CLEAR_DELAY_MS = 1000;
    /**
     * Part of a cell, around its centre, that a touch must reach to select the cell.
     */
    private static final float HIT_FACTOR = 0.6f;

    private PatternListener listener;
    private int size = 3;
    private ArrayList<Cell> pattern = new ArrayList<Cell>();
    private boolean[][] drawLookup = new boolean[3][3];
    private PatternDisplayMode displayMode = PatternDisplayMode.Correct;
    private boolean inputEnabled = true;
    private boolean inStealthMode;
    private boolean inErrorStealthMode;
    private boolean tactileFeedbackEnabled;
    private boolean patternInProgress;
    private float inProgressX;
    private float inProgressY;
    private Bitmap selectedBitmap;
    private Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Runnable clearRunnable = new PatternClearRunnable(this);

    public PatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setColor(Color.LTGRAY);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setOnPatternListener(PatternListener listener) {
        this.listener = listener;
    }

    /**
     * Image drawn over each selected cell; resId is a drawable resource.
     */
    public void setSelectedBitmap(int resId) {
        selectedBitmap = BitmapFactory.decodeResource(getResources(), resId);
        invalidate();
    }

    /**
     * Number of rows and of columns of the grid. Clears the pattern.
     */
    public void setSize(int size) {
        this.size = size;
        drawLookup = new boolean[size][size];
        clearPattern();
        requestLayout();
    }

    public void setTactileFeedbackEnabled(boolean enabled) {
        tactileFeedbackEnabled = enabled;
    }

    /**
     * In stealth mode the drawn path and the selected cells are not shown.
     */
    public void setInStealthMode(boolean inStealthMode) {
        this.inStealthMode = inStealthMode;
        invalidate();
    }

    /**
     * In error stealth mode a pattern shown as wrong is not drawn either.
     */
    public void setInErrorStealthMode(boolean inErrorStealthMode) {
        this.inErrorStealthMode = inErrorStealthMode;
        invalidate();
    }

    /**
     * Resets the view: clears the pattern, shows it as correct and accepts input again.
     */
    public void resetPattern() {
        clearPattern();
        inputEnabled = true;
    }

    public void clearPattern() {
        removeCallbacks(clearRunnable);
        pattern.clear();
        for (int row = 0; row < size; row++) {
            for (int column = 0; column < size; column++) {
                drawLookup[row][column] = false;
            }
        }
        patternInProgress = false;
        displayMode = PatternDisplayMode.Correct;
        invalidate();
    }

    /**
     * The drawn pattern as text, "" when nothing is drawn.
     */
    public String getPattern() {
        StringBuilder text = new StringBuilder();
        for (Cell cell : pattern) {
            if (text.length() > 0) {
                text.append('-');
            }
            text.append(cell.row * size + cell.column + 1);
        }
        return text.toString();
    }

    /**
     * The drawn pattern as getPattern() writes it, or "" when it has fewer than MIN_PATTERN_CELLS
     * cells.
     */
    public String getValidatedPattern() {
        if (pattern.size() < MIN_PATTERN_CELLS) {
            return "";
        }
        return getPattern();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? getSuggestedMinimumWidth() : MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? width : MeasureSpec.getSize(heightMeasureSpec);
        int side = Math.min(width, height);
        setMeasuredDimension(side, side);
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) size;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) size;
    }

    private float centerX(int column) {
        return getPaddingLeft() + (column + 0.5f) * cellWidth();
    }

    private float centerY(int row) {
        return getPaddingTop() + (row + 0.5f) * cellHeight();
    }

    /**
     * Index of the row (or column) whose hit band holds the given position, or -1.
     */
    private int hitIndex(float position, float start, float cellSize) {
        float hitSize = cellSize * HIT_FACTOR;
        for (int i = 0; i < size; i++) {
            float center = start + (i + 0.5f) * cellSize;
            if (position >= center - hitSize / 2 && position <= center + hitSize / 2) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Adds the cell under (x, y) to the pattern when it is not in it yet, and tells the listener.
     */
    private void detectAndAddHit(float x, float y) {
        int row = hitIndex(y, getPaddingTop(), cellHeight());
        int column = hitIndex(x, getPaddingLeft(), cellWidth());
        if (row < 0 || column < 0 || drawLookup[row][column]) {
            return;
        }
        if (pattern.isEmpty()) {
            patternInProgress = true;
            displayMode = PatternDisplayMode.Correct;
            if (listener != null) {
                listener.onPatternStart();
            }
        }
        drawLookup[row][column] = true;
        pattern.add(new Cell(row, column));
        if (tactileFeedbackEnabled) {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING | HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
        if (listener != null) {
            listener.onPatternCellAdded();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!inputEnabled || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new drawing replaces the pattern left on the view.
                if (!pattern.isEmpty()) {
                    clearPattern();
                    if (listener != null) {
                        listener.onPatternCleared();
                    }
                }
                detectAndAddHit(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getHistorySize(); i++) {
                    detectAndAddHit(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                detectAndAddHit(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                if (!pattern.isEmpty()) {
                    patternInProgress = false;
                    if (pattern.size() < MIN_PATTERN_CELLS) {
                        // Too short to be used: shown as wrong, then cleared.
                        displayMode = PatternDisplayMode.Wrong;
                        postDelayed(clearRunnable, CLEAR_DELAY_MS);
                    }
                    if (listener != null) {
                        listener.onPatternDetected();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                if (listener != null) {
                    listener.onPatternCleared();
                }
                break;
            default:
                return false;
        }
        inProgressX = event.getX();
        inProgressY = event.getY();
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = cellWidth();
        float cellHeight = cellHeight();
        float cellSide = Math.min(cellWidth, cellHeight);
        boolean wrong = displayMode == PatternDisplayMode.Wrong;
        boolean showPattern = wrong ? !inErrorStealthMode : !inStealthMode;
        pathPaint.setColor(wrong ? Color.RED : Color.WHITE);
        pathPaint.setStrokeWidth(cellSide * 0.08f);
        if (showPattern && !pattern.isEmpty()) {
            for (int i = 1; i < pattern.size(); i++) {
                Cell from = pattern.get(i - 1);
                Cell to = pattern.get(i);
                canvas.drawLine(centerX(from.column), centerY(from.row), centerX(to.column), centerY(to.row), pathPaint);
            }
            if (patternInProgress) {
                Cell last = pattern.get(pattern.size() - 1);
                canvas.drawLine(centerX(last.column), centerY(last.row), inProgressX, inProgressY, pathPaint);
            }
        }
        for (int row = 0; row < size; row++) {
            for (int column = 0; column < size; column++) {
                float x = centerX(column);
                float y = centerY(row);
                if (showPattern && drawLookup[row][column] && selectedBitmap != null) {
                    float half = cellSide * 0.3f;
                    canvas.drawBitmap(selectedBitmap, null, new RectF(x - half, y - half, x + half, y + half), bitmapPaint);
                } else {
                    canvas.drawCircle(x, y, cellSide * 0.08f, showPattern && drawLookup[row][column] ? pathPaint : dotPaint);
                }
            }
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.pattern = new ArrayList<Cell>(pattern);
        state.displayMode = displayMode.ordinal();
        state.inputEnabled = inputEnabled;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable parcelable) {
        SavedState state = (SavedState) parcelable;
        super.onRestoreInstanceState(state.getSuperState());
        clearPattern();
        for (Cell cell : state.pattern) {
            drawLookup[cell.row][cell.column] = true;
            pattern.add(cell);
        }
        displayMode = PatternDisplayMode.values()[state.displayMode];
        inputEnabled = state.inputEnabled;
    }

    /**
     * One dot of the grid.
     */
    public static class Cell implements Parcelable {
        public static final Parcelable.Creator<Cell> CREATOR = new PatternCellCreator();
        public final int row;
        public final int column;

        public Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public Cell(Parcel parcel) {
            this(parcel.readInt(), parcel.readInt());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(row);
            parcel.writeInt(column);
        }
    }

    /**
     * What the view keeps across a re-creation of its screen: the pattern, its display mode and
     * whether input is on.
     */
    public static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new PatternSavedStateCreator();
        ArrayList<Cell> pattern = new ArrayList<Cell>();
        int displayMode;
        boolean inputEnabled = true;

        SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel parcel) {
            super(parcel);
            parcel.readTypedList(pattern, Cell.CREATOR);
            displayMode = parcel.readInt();
            inputEnabled = parcel.readInt() != 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            super.writeToParcel(parcel, flags);
            parcel.writeTypedList(pattern);
            parcel.writeInt(displayMode);
            parcel.writeInt(inputEnabled ? 1 : 0);
        }
    }
}
