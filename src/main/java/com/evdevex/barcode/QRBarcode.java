/*
 * Builds a QR code symbol from the inherited Text and paints it on an Android Canvas, with an
 * optional caption. Draw calls generateValues, which runs Initialize to pick the mode, ECI
 * charset, version and level, then marks the fixed patterns in mModuleValue. Next, encodeData
 * builds the interleaved codewords, dataAllocationAndMasking places them in mDataAllocationValues,
 * the format bits are written, and both grids get a quiet zone. Draw then paints every module and
 * passes the symbol edges it recorded to drawBarcodeText. All state lives in instance fields, so
 * the steps only work in this order and m2DBarCode must be set first.
 */
package com.evdevex.barcode;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.evdevex.barcode.enums.BarcodeTextLocation;
import com.evdevex.barcode.enums.ErrorCorrectionLevel;
import com.evdevex.barcode.enums.QRBarcodeVersion;
import com.evdevex.barcode.enums.QRInputMode;

import java.nio.charset.Charset;
import java.util.ArrayList;

/**
 * Text, QuietZone and XDimension are not declared here and come from the superclass side. Every
 * grid and codeword list is rebuilt on each Draw call, so settings changed between draws take
 * effect on the next one.
 */
class QRBarcode extends BidimensionalBarcode {

    /**
     * Sets defaults for a version 1, numeric, High-level symbol with a two-module margin.
     * Initialize may still change the mode and, when the version is automatic, the version.
     */
    public QRBarcode() {        
        // Caps the density at 2, so a density of 3.0 is treated as 2.0 while 1.5 passes through
        // unchanged.
        if (SfBarcode.DENSITY > 2.0F) {
            density = 2.0F;
        } else {
            density = SfBarcode.DENSITY;
        }
        // Module size in pixels is ten times the capped density: 1.5 gives 15, and the size never
        // exceeds 20.
        XDimension = (10*density);
        QuietZone.All = 2.0F;
        QRVersion = QRBarcodeVersion.Version01;
        InputMode = QRInputMode.NumericMode;
        errorCorrectionLevel = ErrorCorrectionLevel.High;
        // Marking the level as chosen makes Initialize keep High and only check capacity against
        // it, instead of selecting a level itself or falling back to Low.
        mIsUserMentionedErrorCorrectionLevel = true;
    }

    /**
     * Side length of the matrix without margin, in modules; 21 matches the default version 1, and
     * setQRVersion recomputes it.
     */
    private int mNoOfModules=21;

    public QRBarcodeVersion getQRVersion() {
        return QRVersion;
    }

    public void setQRVersion(QRBarcodeVersion QRVersion) {
        this.QRVersion = QRVersion;
        // Side length grows by 4 modules per version: version 1 gives 21, version 2 gives 25, and
        // version 40 gives 39*4+21 = 177.
        mNoOfModules=((QRVersion.getValue()-1)*4)+21;
        // Only a concrete version sets the flag that makes Initialize treat the version as fixed
        // and check it rather than search for one.
        if(QRVersion!=QRBarcodeVersion.Auto)
            mIsUserMentionedVersion=true;
       }
    
    /**
     * Read by Initialize for capacity lookups, by encodeData for the count indicator width, and by
     * the alignment and version-information helpers; Initialize replaces it when the version is
     * automatic.
     */
    QRBarcodeVersion  QRVersion;
    /**
     * Capped screen density used by the constructor to size modules.
     */
    float density ;
    
    /** Defines the selected Error correction level for the QR Barcode */
    ErrorCorrectionLevel errorCorrectionLevel;
    
    private ErrorCorrectionLevel getErrorCorrectionLevel() {
        return errorCorrectionLevel;
    }

    /**
     * Marks the level as chosen, so Initialize checks the text against this level's capacity
     * instead of choosing a level.
     */
    private  void setErrorCorrectionLevel(ErrorCorrectionLevel errorCorrectionLevel) {
        this.errorCorrectionLevel = errorCorrectionLevel;
        mIsUserMentionedErrorCorrectionLevel=true;
    }    
    
    /** Defines the selected Input mode for the QRBarcode. */
    QRInputMode InputMode ;

    public QRInputMode getInputMode() {
        return InputMode;
    }

    /**
     * The flag is recorded, but Initialize always overwrites InputMode with the mode it detects
     * from Text before encoding.
     */
    public void setInputMode(QRInputMode InputMode) {
        this.InputMode = InputMode;
        mIsUserMentionedMode=true;
    }
    
    
    
    /**
     * mModuleValue holds the fixed patterns and reserved areas, where mIsFilled means "not
     * available to data". mDataAllocationValues holds the masked data bits, where mIsFilled means
     * a bit was placed. Both are rebuilt by generateValues and then enlarged by addQuietZone.
     */
    private ModuleValue[][] mModuleValue,mDataAllocationValues;
    
    private boolean mIsUserMentionedMode=false;
    private boolean mIsUserMentionedVersion=false;
    private boolean mIsUserMentionedErrorCorrectionLevel=false;
    /**
     * Set by Initialize when byte mode needs an ECI header; encodeData then writes the header and
     * the capacity check reserves one byte for it.
     */
    private boolean mIsEci=false;
    /**
     * ECI assignment number, which also indexes mEciCharsets; the default 3 selects ISO-8859-1 in
     * that table.
     */
    private int mEciAssignmentNumber=3;
    // The character set of each ECI assignment number that Initialize picks, indexed by the number.
    private static final String[] mEciCharsets={null, null, "IBM437", "ISO-8859-1", "ISO-8859-2", "ISO-8859-3", "ISO-8859-4",
        "ISO-8859-5", "ISO-8859-6", "ISO-8859-7", "ISO-8859-8", null, null, "TIS-620", null, null, null, null, null, null, null,
        "windows-1250", "windows-1251", "windows-1252", "windows-1256"};
    /**
     * Codeword counts, block layout, format bits and version bits for the current version and
     * level, recreated right after Initialize in every generateValues.
     */
    private QRBarcodeValues mQRBarcodeValues;
    private int mDataCodewords;
    /**
     * Block layout read by encodeData: a length of 6 means two groups, where index 0 is the first
     * group's block count, 2 its data codewords per block, and 3 the second group's block count.
     */
    private int[] mBlocks;
    /**
     * Symbol edges in canvas pixels recorded by Draw (left, top, right, and the right edge after
     * the last row), from which drawBarcodeText positions the caption.
     */
    float mXTop, mYTop, mXPoint, mXBottom;
    double mAvailableWidthX, mAvailableHeightY;
    /**
     * Supplies the center point (mLeftMargin, mTopMargin) and the caption settings; Draw
     * dereferences it, so it must be assigned before drawing.
     */
    SfBarcode m2DBarCode;
    
    /**
     * Each call rebuilds the whole matrix first, so a BarcodeException from mode, charset or
     * capacity checks propagates before anything is painted.
     */
    void Draw(Canvas mCanvas ) throws BarcodeException {
        generateValues();
        Paint blackBrush = new Paint();
        blackBrush.setColor(Color.BLACK);
        blackBrush.setAntiAlias(true);
        Paint whiteBrush = new Paint();
        whiteBrush.setColor(Color.WHITE);
        whiteBrush.setAntiAlias(true);
        
        float x = 0, y = 0;
        // The float margin is truncated to whole modules, so 2.7 becomes 2.
        int quietZone=(int) QuietZone.All;
        // Side length including the margin on both sides: 21 modules with a margin of 2 gives 25.
        int w=mNoOfModules+(2*quietZone);
        int h=mNoOfModules+(2*quietZone);                     
        // These loops only measure the symbol. x is reset on every row, so it ends at
        // h*XDimension, while y sums w rows; for 25 modules at 20 pixels each, both end at 500.
        for (int i = 0; i < w; i++) {            
            x = 0;
            for (int j = 0; j < h; j++) {
                x += XDimension;                
            }
            y += XDimension;
        }        
        
        // get the point to draw matrix barcode
                              
        float xPos = (float) (m2DBarCode.mLeftMargin - (x / 2.0f));
        float yPos = (float) (m2DBarCode.mTopMargin - (y / 2.0f));
      
        // mLeftMargin and mTopMargin act as the symbol's center: with both at 300 and a 500-pixel
        // symbol, the top-left corner is (50, 50).
        mXTop = xPos;
        mYTop = yPos;
        mXPoint = xPos + x;
        
        // The outer index picks the row (y) and the inner index the column (x) when reading
        // mModuleValue.
        for (int i = 0; i < w; i++) {
            x = xPos;
            for (int j = 0; j < h; j++) {
                Paint colorBrush = null;
                // A module starts with its fixed-pattern color: black for dark finder, timing,
                // alignment, format or version modules, and white otherwise, including the quiet
                // zone.
                if (mModuleValue[i][j].mIsBlack) {
                    colorBrush = blackBrush;
                } else {
                    colorBrush = whiteBrush;
                }
                // A placed black data bit turns the module black, while a placed white bit leaves
                // the color above in place. The data grid is read as [j][i], the transpose of the
                // [i][j] used for mModuleValue.
                if(mDataAllocationValues[j][i].mIsFilled)
                    if(mDataAllocationValues[j][i].mIsBlack)
                        colorBrush=blackBrush;
                // Each module is drawn as its own XDimension-square rectangle path, so a 25x25
                // grid issues 625 drawPath calls.
                Path p = new Path();
                p.addRect(x,yPos,x+XDimension, yPos+ XDimension, Path.Direction.CW);
                mCanvas.drawPath(p, colorBrush);                                
                x += XDimension;
            }
            yPos += XDimension;
        }
        // After the last row, x is that row's right edge, equal to mXPoint; right-aligned text
        // below the symbol ends here.
        mXBottom = x;
        
        // yPos has moved past the last row, so it is the bottom edge that text below the symbol is
        // placed from.
        drawBarcodeText(yPos,mCanvas);
    }
    
    /**
     * Draws Text as a caption above or below the symbol, using the edges Draw stored, so it must
     * run after Draw. Left starts at the left edge, Center centers on mLeftMargin, and Right ends
     * at the right edge. Nothing is drawn when ShowText is false.
     */
    void drawBarcodeText(float barcodeHeight, Canvas barcodeCanvas) {
        String text = Text;
        Paint textPaint=new Paint();
        textPaint.setColor(m2DBarCode.getTextColor());
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(m2DBarCode.TextFont);
        textPaint.setTextSize((float) m2DBarCode.getTextSize());

        // The text size stands in for the line height, and drawText takes a baseline. Below the
        // symbol, the baseline is therefore one text size plus the gap under the bottom edge:
        // bottom 550, size 30 and gap 5 give 585.
        float textHeight = textPaint.getTextSize();
        float widthText = textPaint.measureText(text);

        // Centering uses mLeftMargin, the same point Draw centers the matrix on: a 200-pixel
        // caption with mLeftMargin 300 starts at x = 200.
        float centerTextPoint = (float) (m2DBarCode.mLeftMargin - (widthText / 2.0f));
        float rightTextPoint = this.mXPoint - widthText;
        if (m2DBarCode.ShowText) {
            // Above the symbol, the baseline sits TextGapHeight over the top edge, so the glyphs
            // rise upward from that line and do not overlap the modules.
            if (m2DBarCode.TextLocation == BarcodeTextLocation.Top) {

                switch (m2DBarCode.TextPosition) {
                    case Left:
                        barcodeCanvas.drawText(text, this.mXTop, (this.mYTop - m2DBarCode.TextGapHeight), textPaint);
                        break;

                    case Center:
                        barcodeCanvas.drawText(text, centerTextPoint, (this.mYTop - m2DBarCode.TextGapHeight), textPaint );
                        break;

                    case Right:
                        barcodeCanvas.drawText(text, rightTextPoint, (this.mYTop - m2DBarCode.TextGapHeight), textPaint);
                        break;
                }
            } else {
                switch (m2DBarCode.TextPosition) {
                    case Left:
                        barcodeCanvas.drawText(text, this.mXTop, (barcodeHeight + textHeight + m2DBarCode.TextGapHeight), textPaint);
                        break;

                    case Center:
                        barcodeCanvas.drawText(text, centerTextPoint, (barcodeHeight + textHeight + m2DBarCode.TextGapHeight), textPaint);
                        break;

                    case Right:
                        barcodeCanvas.drawText(text, (this.mXBottom - widthText), (barcodeHeight + textHeight + m2DBarCode.TextGapHeight), textPaint);
                        break;
                }
            }
        }
    }
    
    /**
     * Order matters. Initialize fixes the version and level that QRBarcodeValues and mNoOfModules
     * depend on. Fixed patterns and reserved areas must be marked filled before data placement so
     * the placement skips them. The format bits come after masking, and the margin comes last
     * because it replaces both grids.
     */
    private void generateValues() throws BarcodeException
    {
        //Initialize the Version mode, error correction level.
        Initialize();
        
        //Intialize the modules
        mQRBarcodeValues = new QRBarcodeValues(QRVersion,errorCorrectionLevel);
        // A new grid of blank modules is sized for the current mNoOfModules, which Initialize may
        // just have changed through setQRVersion.
        mModuleValue = new ModuleValue[mNoOfModules][mNoOfModules];
        for (int i = 0; i < mNoOfModules; i++)
        {
            for (int j = 0; j < mNoOfModules; j++)
            {
                mModuleValue[i][j] = new ModuleValue(false,false,false);
            }
        }

        //Get PA, PB, PC co-ordinate
        drawPDP(0, 0);
        // Each finder is given by its top-left module: one at (0, 0) and two at mNoOfModules - 7
        // along either axis, which is 14 for version 1.
        drawPDP(mNoOfModules - 7, 0);
        drawPDP(0, mNoOfModules - 7);

        //Get timing pattern SC, SR
        drawTimingPattern();

        //Drawing and allocating the Alignment patterns
        if (QRVersion != QRBarcodeVersion.Version01)
        {
            // Every pairing of the listed centers is tried, and centers that land on a finder
            // module (marked mIsPDP) are skipped. For version 2 the list {6, 18} gives four pairs,
            // and only (18, 18) is drawn because the other three fall on finder edges.
            int[] alignmentCoordinates = getAlignmentPatternCoOrdinates();
            for (int i : alignmentCoordinates)
            {
                for (int j : alignmentCoordinates)
                {
                    if(!mModuleValue[i][j].mIsPDP)
                        drawAlignmentPattern(i, j);
                }
            }
        }

        //Format and version information
        allocateFormatAndVersionInformation();
        ArrayList<Boolean> encodedData;

        //Encoding Process

        encodedData = encodeData();

        //Module placement in matrix
        dataAllocationAndMasking(encodedData);

        // The format modules were reserved earlier, so placement left them alone; writing their
        // mIsBlack now does not touch the data grid.
        drawFormatInformation();
        // The margin is added last because earlier steps index the grid without it.
        addQuietZone();
    }
    
    /**
     * Wraps both grids in a border of blank modules, quietZone modules wide on every side, so that
     * Draw can paint the margin from the same arrays. Example: a 21-module matrix with
     * QuietZone.All of 2 becomes 25x25, and the old module (0, 0) moves to (2, 2).
     */
    private void addQuietZone()
    {
        int quietZone=(int) QuietZone.All;
        int w=mNoOfModules+(2*quietZone);
        int h=mNoOfModules+(2*quietZone);        
        // Every cell starts as a fresh blank module, which Draw paints white, so only the block
        // copied in below carries patterns or data.
        ModuleValue[][] moduleValue = new ModuleValue[w][h];
        for (int i = 0; i < w; i++)
        {
            for (int j = 0; j < h; j++)
            {
                moduleValue[i][j] = new ModuleValue(false,false,false);
            }
        }
        
        ModuleValue[][] dataAllocationValues = new ModuleValue[w][h];
        for (int i = 0; i < w; i++)
        {
            for (int j = 0; j < h; j++)
            {
                dataAllocationValues[i][j] = new ModuleValue(false,false,false);
            }
        }
        
        // Index 0 and the margin cells at h - quietZone and w - quietZone are set to fresh blank
        // modules again; every cell outside the copied block ends up blank.
        for (int i = 0; i < h; i++)
        {
            moduleValue[0][i] = new ModuleValue(false,false,false);
            moduleValue[0][i].mIsBlack = false;
            moduleValue[0][i].mIsFilled = false;
            moduleValue[0][i].mIsPDP = false;
            
            dataAllocationValues[0][i] = new ModuleValue(false,false,false);
            dataAllocationValues[0][i].mIsBlack = false;
            dataAllocationValues[0][i].mIsFilled = false;
            dataAllocationValues[0][i].mIsPDP = false;
        }

        for (int i = quietZone; i < w - quietZone; i++)
        {
            moduleValue[i][0] =new ModuleValue(false,false,false);
            moduleValue[i][0].mIsBlack = false;
            moduleValue[i][0].mIsFilled = false;
            moduleValue[i][0].mIsPDP = false;
            
            dataAllocationValues[i][0] =new ModuleValue(false,false,false);
            dataAllocationValues[i][0].mIsBlack = false;
            dataAllocationValues[i][0].mIsFilled = false;
            dataAllocationValues[i][0].mIsPDP = false;

            for (int j = quietZone; j < h - quietZone; j++)
            {
                // The inner block reuses the existing ModuleValue objects, shifted by quietZone on
                // both axes, instead of creating new ones.
                moduleValue[i][j] = mModuleValue[i - quietZone][j - quietZone];
                dataAllocationValues[i][j] = mDataAllocationValues[i - quietZone][j - quietZone];
            }

            moduleValue[i][h - quietZone] = new ModuleValue(false,false,false);
            moduleValue[i][h - quietZone].mIsBlack = false;
            moduleValue[i][h - quietZone].mIsFilled =false;
            moduleValue[i][h - quietZone].mIsPDP = false;
            
            dataAllocationValues[i][h - quietZone] = new ModuleValue(false,false,false);
            dataAllocationValues[i][h - quietZone].mIsBlack = false;
            dataAllocationValues[i][h - quietZone].mIsFilled = false;
            dataAllocationValues[i][h - quietZone].mIsPDP = false;
        }

        for (int i = 0; i < h; i++)
        {
            moduleValue[w - quietZone][i] = new ModuleValue(false,false,false);
            moduleValue[w - quietZone][i].mIsBlack = false;
            moduleValue[w - quietZone][i].mIsFilled = false;
            moduleValue[w - quietZone][i].mIsPDP = false;
            
            dataAllocationValues[w - quietZone][i] = new ModuleValue(false,false,false);
            dataAllocationValues[w - quietZone][i].mIsBlack = false;
            dataAllocationValues[w - quietZone][i].mIsFilled = false;
            dataAllocationValues[w - quietZone][i].mIsPDP = false;
        }
        // From here on, both arrays are mNoOfModules + 2*quietZone wide while mNoOfModules keeps
        // the unpadded size, which is why Draw adds the margin to mNoOfModules itself.
        mModuleValue = moduleValue;
        mDataAllocationValues = dataAllocationValues;
    }
    
    //Finder pattern drawing
    private void drawPDP(int x, int y)
    {
        //Drawing black module in finder pattern
        for (int i = x, j = y; i < x + 7; i++, j++)
        {
            // Draws the 7x7 black ring of a finder whose top-left module is (x, y), with i
            // stepping the first axis and j the second. A white separator goes on the inward side
            // of each axis: at y + 7 when that is inside the grid, otherwise at y - 1, and
            // likewise for x. All touched modules are marked filled and mIsPDP, so placement skips
            // them and generateValues can detect overlapping alignment centers.
            mModuleValue[i][y].mIsBlack = true;
            mModuleValue[i][y].mIsFilled = true;
            mModuleValue[i][y].mIsPDP = true;
            mModuleValue[i][y + 6].mIsBlack = true;
            mModuleValue[i][y + 6].mIsFilled = true;
            mModuleValue[i][y + 6].mIsPDP = true;
            if (y + 7 < mNoOfModules)
            {
                mModuleValue[i][y + 7].mIsBlack = false;
                mModuleValue[i][y + 7].mIsFilled = true;
                mModuleValue[i][y + 7].mIsPDP = true;
            }
            else if (y - 1 >= 0)
            {
                mModuleValue[i][y - 1].mIsBlack = false;
                mModuleValue[i][y - 1].mIsFilled = true;
                mModuleValue[i][y - 1].mIsPDP = true;
            }

            mModuleValue[x][j].mIsBlack = true;
            mModuleValue[x][j].mIsFilled = true;
            mModuleValue[x][j].mIsPDP = true;
            mModuleValue[x + 6][j].mIsBlack = true;
            mModuleValue[x + 6][j].mIsFilled = true;
            mModuleValue[x + 6][j].mIsPDP = true;
            if (x + 7 < mNoOfModules)
            {
                mModuleValue[x + 7][j].mIsBlack = false;
                mModuleValue[x + 7][j].mIsFilled = true;
                mModuleValue[x + 7][j].mIsPDP = true;
            }
            else if (x - 1 >= 0)
            {
                mModuleValue[x - 1][j].mIsBlack = false;
                mModuleValue[x - 1][j].mIsFilled = true;
                mModuleValue[x - 1][j].mIsPDP = true;
            }
        }
        // The two separator lines are 7 long, so the single module where they meet diagonally is
        // set here: (7, 7) for the corner finder, (x + 7, y - 1) for the one at the far end of the
        // second axis, and (x - 1, y + 7) for the other.
        if (x + 7 < mNoOfModules && y + 7 < mNoOfModules)
        {
            mModuleValue[x + 7][y + 7].mIsBlack = false;
            mModuleValue[x + 7][y + 7].mIsFilled = true;
            mModuleValue[x + 7][y + 7].mIsPDP = true;
        }
        else if (x + 7 < mNoOfModules && y + 7 >= mNoOfModules)
        {
            mModuleValue[x + 7][y - 1].mIsBlack = false;
            mModuleValue[x + 7][y - 1].mIsFilled = true;
            mModuleValue[x + 7][y - 1].mIsPDP = true;
        }
        else if (x + 7 >= mNoOfModules && y + 7 < mNoOfModules)
        {
            mModuleValue[x - 1][y + 7].mIsBlack = false;
            mModuleValue[x - 1][y + 7].mIsFilled = true;
            mModuleValue[x - 1][y + 7].mIsPDP = true;
        }

        //Drawing white center
        x++;
        // Shifting the origin by one makes the next loop paint the 5x5 white ring just inside the
        // black ring.
        y++;
        for (int i = x, j = y; i < x + 5; i++, j++)
        {
            mModuleValue[i][y].mIsBlack = false;
            mModuleValue[i][y].mIsFilled = true;
            mModuleValue[i][y].mIsPDP = true;
            mModuleValue[i][y + 4].mIsBlack = false;
            mModuleValue[i][y + 4].mIsFilled = true;
            mModuleValue[i][y + 4].mIsPDP = true;

            mModuleValue[x][j].mIsBlack = false;
            mModuleValue[x][j].mIsFilled = true;
            mModuleValue[x][j].mIsPDP = true;
            mModuleValue[x + 4][j].mIsBlack = false;
            mModuleValue[x + 4][j].mIsFilled = true;
            mModuleValue[x + 4][j].mIsPDP = true;
        }

        //Total 9 black module in finder pattern center
        x++;
        // A second shift paints the 3x3 black core; its edges cover eight modules, and the middle
        // one is set separately below.
        y++;
        for (int i = x, j = y; i < x + 3; i++, j++)
        {
            mModuleValue[i][y].mIsBlack = true;
            mModuleValue[i][y].mIsFilled = true;
            mModuleValue[i][y].mIsPDP = true;
            mModuleValue[i][y + 2].mIsBlack = true;
            mModuleValue[i][y + 2].mIsFilled = true;
            mModuleValue[i][y + 2].mIsPDP = true;

            mModuleValue[x][j].mIsBlack = true;
            mModuleValue[x][j].mIsFilled = true;
            mModuleValue[x][j].mIsPDP = true;
            mModuleValue[x + 2][j].mIsBlack = true;
            mModuleValue[x + 2][j].mIsFilled = true;
            mModuleValue[x + 2][j].mIsPDP = true;
        }
        mModuleValue[x + 1][y + 1].mIsBlack = true;
        mModuleValue[x + 1][y + 1].mIsFilled = true;
        mModuleValue[x + 1][y + 1].mIsPDP = true;
    }
    
    //Drawing timing pattern
    private void drawTimingPattern()
    {
        //Row pattern
        for (int i = 8; i < mNoOfModules - 8; i++)
        {
            //Row
            mModuleValue[i][6].mIsBlack = true;
            // Walks indexes 8 to mNoOfModules - 9, with the extra i = i + 1 making the step 2.
            // Even indexes turn black and the next index white, at index 6 of the second axis and
            // of the first. For 21 modules i takes 8, 10 and 12: black at 8, 10 and 12, white at
            // 9, 11 and 13.
            mModuleValue[i][6].mIsFilled = true;
            mModuleValue[i + 1][6].mIsBlack = false;
            mModuleValue[i + 1][6].mIsFilled = true;

            //column
            mModuleValue[6][i].mIsBlack = true;
            mModuleValue[6][i].mIsFilled = true;
            mModuleValue[6][i + 1].mIsBlack = false;
            mModuleValue[6][i + 1].mIsFilled = true;
            i = i + 1;
        }
        // The module at [mNoOfModules - 8][8] is set black and filled in every symbol, which also
        // keeps data placement off it.
        mModuleValue[mNoOfModules - 8][8].mIsBlack = true;
        mModuleValue[mNoOfModules - 8][8].mIsFilled = true;
    }
    
    /**
     * Draws a 5x5 alignment pattern centered on (x, y): a black ring from x - 2 to x + 2, a white
     * ring one module in, and a black center. Center (18, 18) covers 16 to 20 on both axes. These
     * modules are filled but not marked mIsPDP, so the caller's overlap test only reacts to
     * finders.
     */
    private void drawAlignmentPattern(int x, int y)
    {
        for (int i = x - 2, j = y - 2; i < x + 3; i++, j++)
        {
            mModuleValue[i][y - 2].mIsBlack = true;
            mModuleValue[i][y - 2].mIsFilled = true;
            mModuleValue[i][y + 2].mIsBlack = true;
            mModuleValue[i][y + 2].mIsFilled = true;

            mModuleValue[x - 2][j].mIsBlack = true;
            mModuleValue[x - 2][j].mIsFilled = true;
            mModuleValue[x + 2][j].mIsBlack = true;
            mModuleValue[x + 2][j].mIsFilled = true;
        }
        for (int i = x - 1, j = y - 1; i < x + 2; i++, j++)
        {
            mModuleValue[i][y - 1].mIsBlack = false;
            mModuleValue[i][y - 1].mIsFilled = true;
            mModuleValue[i][y + 1].mIsBlack = false;
            mModuleValue[i][y + 1].mIsFilled = true;

            mModuleValue[x - 1][j].mIsBlack = false;
            mModuleValue[x - 1][j].mIsFilled = true;
            mModuleValue[x + 1][j].mIsBlack = false;
            mModuleValue[x + 1][j].mIsFilled = true;
        }
        mModuleValue[x][y].mIsBlack = true;
        mModuleValue[x][y].mIsFilled = true;
    }
    
    /**
     * Turns Text into the final bit stream. It writes the mode indicator, the character count, the
     * data and the terminator, then pads to mNumberOfDataCodeWord bytes. It splits those bytes
     * into blocks, computes error correction codewords per block, and appends data and then error
     * correction codewords, interleaved across blocks. Bits are Booleans, most significant first.
     */
    private ArrayList<Boolean> encodeData() throws BarcodeException
    {
        // The initial capacity is only a sizing hint, and the list grows as needed.
        ArrayList<Boolean> encodedData = new ArrayList<Boolean>(300);

        // mode indicator
        switch (InputMode)
        {
            // Mode indicators are 4 bits each: 0001 for numeric, 0010 for alphanumeric and 0100
            // for byte mode.
            case NumericMode:
                encodedData.add(false);
                encodedData.add(false);
                encodedData.add(false);
                encodedData.add(true);
                break;
            case AlphaNumericMode:
                encodedData.add(false);
                encodedData.add(false);
                encodedData.add(true);
                encodedData.add(false);
                break;
            case BinaryMode:
                // With ECI, the byte header is preceded by 0111 and the assignment number in 8
                // bits, so number 3 gives 0111 00000011 0100; StringToBoolArray parses the decimal
                // string back into that number.
                if(mIsEci)
                {
                    encodedData.add(false);
                    encodedData.add(true);
                    encodedData.add(true);
                    encodedData.add(true);
                    boolean[] numberInBool = StringToBoolArray(String.valueOf(mEciAssignmentNumber),8);
                    for (boolean x : numberInBool) {
                        encodedData.add(x);                    
                    }
                }
                encodedData.add(false);
                encodedData.add(true);
                encodedData.add(false);
                encodedData.add(false);
                break;
        }

        // character count indicator
        int numberOfBitsInCharacterCountIndicator=0;
        // The count field width depends on the mode and the version band: below 10, 10 to 26, and
        // 27 and up.
        if (QRVersion.getValue() < 10)
            switch (InputMode)
            {
                case NumericMode:
                    numberOfBitsInCharacterCountIndicator = 10;
                    break;
                case AlphaNumericMode:
                    numberOfBitsInCharacterCountIndicator = 9;
                    break;
                case BinaryMode:
                    numberOfBitsInCharacterCountIndicator = 8;
                    break;
            }
        else if (QRVersion.getValue() < 27)
            switch (InputMode)
            {
                case NumericMode:
                    numberOfBitsInCharacterCountIndicator = 12;
                    break;
                case AlphaNumericMode:
                    numberOfBitsInCharacterCountIndicator = 11;
                    break;
                case BinaryMode:
                    numberOfBitsInCharacterCountIndicator = 16;
                    break;
            }
        else
            switch (InputMode)
            {
                case NumericMode:
                    numberOfBitsInCharacterCountIndicator = 14;
                    break;
                case AlphaNumericMode:
                    numberOfBitsInCharacterCountIndicator = 13;
                    break;
                case BinaryMode:
                    numberOfBitsInCharacterCountIndicator = 16;
                    break;
            }
        // The count is Text.length(), the number of chars; in byte mode each char becomes exactly
        // one byte below, so it equals the byte count. "12345" in numeric mode on version 1 gives
        // 5 in 10 bits, 0000000101.
        boolean[] numberOfBitsInCharacterCountIndicatorInBool = IntToBoolArray(Text.length(),numberOfBitsInCharacterCountIndicator);
        for(int i=0;i<numberOfBitsInCharacterCountIndicator;i++)
        {
            encodedData.add(numberOfBitsInCharacterCountIndicatorInBool[i]);
        }

        //Data Encoding depends upon the Input Mode
        if (InputMode == QRInputMode.NumericMode)
        {
            // Numeric text is collected digit by digit into groups of up to three, each written as
            // one binary number.
            char[] dataStringArray = Text.toCharArray();
            String number = "";
            boolean[] numberInBool;
            for (int i = 0; i < dataStringArray.length; i++)
            {
                number = number + dataStringArray[i];
                // A group closes after every third digit or at the last digit. Three digits take
                // 10 bits, a trailing pair 7 and a single digit 4, so "12345" yields 123 in 10
                // bits and then 45 in 7 bits, 0101101.
                if ((((i % 3) == 2) && (i != 0)) || (i == dataStringArray.length - 1))
                {
                    if (number.length() == 3)
                        numberInBool = StringToBoolArray(number,10);
                    else if (number.length() == 2)
                        numberInBool = StringToBoolArray(number,7);
                    else 
                        numberInBool = StringToBoolArray(number,4);
                    number = "";
                    for(boolean x:numberInBool)
                        encodedData.add(x);
                }
            }
        }
        else if (InputMode == QRInputMode.AlphaNumericMode)
        {
            // Alphanumeric text is written in pairs, using each character's value from
            // getAlphanumericvalues.
            char[] dataStringArray = Text.toCharArray();
            String numberInString="";
            boolean[] numberInBool;
            int number=0;
            for (int i = 0; i < dataStringArray.length; i++)
            {
                numberInString = numberInString + dataStringArray[i];
                // At an even index that is not the last character, the first value of a pair is
                // multiplied by 45. At the next odd index the second value is added and the sum
                // written in 11 bits: values 10 and 12 give 45*10+12 = 462, 00111001110.
                if (((i % 2) == 0) && ((i + 1) != dataStringArray.length))
                {
                    number = 45*mQRBarcodeValues.getAlphanumericvalues(dataStringArray[i]);
                }
                if (((i % 2) == 1) && (i != 0))
                {
                    number=number+mQRBarcodeValues.getAlphanumericvalues(dataStringArray[i]);
                    numberInBool = IntToBoolArray(number,11);
                    number = 0;
                    for(boolean x:numberInBool)
                        encodedData.add(x);
                    numberInString = "";
                }
                // An odd-length text ends with one unpaired character, written alone in 6 bits.
                // numberInString still holds just that character because it is cleared after every
                // pair; for a 3-character text this fires at index 2.
                if (i != 1 && numberInString != null && (i + 1) == dataStringArray.length && numberInString.length() == 1)
                {
                    number=mQRBarcodeValues.getAlphanumericvalues(dataStringArray[i]);                    
                    numberInBool = IntToBoolArray(number,6);
                    number = 0;
                    for(boolean x:numberInBool)
                        encodedData.add(x);
                }
            }
        }
        else if (InputMode == QRInputMode.BinaryMode)
        {
            char[] dataStringArray = Text.toCharArray();
            int number;
            boolean[] numberInBool;
            // The charset is looked up even when no ECI header is written; with the default 3 the
            // table gives ISO-8859-1. Every number Initialize assigns has a non-null entry in the
            // table.
            Charset eciCharset = Charset.forName(mEciCharsets[mEciAssignmentNumber]);
            for (int i = 0; i < dataStringArray.length; i++)
            {
                number = 0;
                // Printable ASCII, 0xA1 to 0xFF, LF and CR are written as their own code.
                // Half-width katakana 0xFF61 to 0xFF9F are shifted down by 0xFEC0 into 0xA1 to
                // 0xDF, so 0xFF61 becomes 0xA1. Other chars are encoded with the charset, keeping
                // only the first byte; if the charset cannot encode a char, BarcodeException is
                // thrown.
                if ((Text.charAt(i) >= 0x20 && Text.charAt(i) <= 0x7E) || (Text.charAt(i) >= 0xA1 && Text.charAt(i) <= 0xFF) ||
                    (Text.charAt(i) == 0x0A) || (Text.charAt(i) == 0x0D))
                    number = dataStringArray[i];
                else if (Text.charAt(i) >= 0xFF61 && Text.charAt(i) <= 0xFF9F)
                    number = dataStringArray[i] - 0xFEC0;
                else if (eciCharset.newEncoder().canEncode(dataStringArray[i]))
                    // Any other character is written as its byte in the character set of the ECI number.
                    number = String.valueOf(dataStringArray[i]).getBytes(eciCharset)[0] & 0xFF;
                else
                    throw new BarcodeException("Input text contains non-convertable characters");
                // Each char contributes exactly 8 bits, matching the count written above.
                numberInBool = IntToBoolArray(number,8);
                for(boolean x:numberInBool)
                    encodedData.add(x);
            }
        }        
        // terminator bits
        for (int i = 0; i < 4; i++)
        {
            // Adds up to four zero terminator bits, stopping once the stream holds the full data
            // capacity. With 19 codewords and 150 bits, two bits bring it to 152 = 19*8 and the
            // loop stops.
            if ((encodedData.size() / 8) == mQRBarcodeValues.mNumberOfDataCodeWord)
                break;
            encodedData.add(false);
        }

        // zero bits
        while (encodedData.size() % 8 != 0)
        {           
            // Zero bits then complete the last byte, so 153 bits become 160.
            encodedData.add(false);            
        }

        // pad bytes 
        // pad byte alternates between 11101100 and 00010001
        while ((encodedData.size() / 8) != mQRBarcodeValues.mNumberOfDataCodeWord)
        {
                // The check between the two pad bytes lets an odd shortfall end on the first
                // pattern: three missing codewords give first, second, first.
                encodedData.add(true);
                encodedData.add(true);
                encodedData.add(true);
                encodedData.add(false);
                encodedData.add(true);
                encodedData.add(true);
                encodedData.add(false);
                encodedData.add(false);
                if ((encodedData.size() / 8) == mQRBarcodeValues.mNumberOfDataCodeWord)
                    break;
                encodedData.add(false);
                encodedData.add(false);
                encodedData.add(false);
                encodedData.add(true);
                encodedData.add(false);
                encodedData.add(false);
                encodedData.add(false);
                encodedData.add(true);            
        }
        // Block layout and codeword counts are taken from the tables for the current version and
        // level.
        mDataCodewords=mQRBarcodeValues.mNumberOfDataCodeWord;        
        mBlocks=mQRBarcodeValues.mNumberOfErrorCorrectionBlocks;
        
        // Total number of blocks across both groups; two blocks in each group give 4.
        int totalBlockSize=mBlocks[0];
        if (mBlocks.length == 6)
            totalBlockSize =mBlocks[0]+mBlocks[3];
        String[][] dataBlocks=new String[totalBlockSize][];
        ArrayList<Boolean> groupData = encodedData;

        // With two groups, the first mBlocks[0] * mBlocks[2] codewords belong to group one and the
        // rest to group two; 2 blocks of 15 codewords take the first 240 bits. With one group, all
        // data is split at once.
        if (mBlocks.length == 6)
        {
            int dataCodeWordLength = mBlocks[0] * mBlocks[2] * 8;
            groupData = new ArrayList<Boolean>(500);            
            for (int i = 0; i < dataCodeWordLength; i++)
            {
                groupData.add(encodedData.get(i));
            }
        }
        // createBlocks cuts the group's bits into equal rows of 8-character "0"/"1" strings, and
        // splitCodeWord copies each row into dataBlocks, first group then second, which sets the
        // block order used from here on.
        String[][] firstGroupBlocks = createBlocks(groupData,mBlocks[0]);
        for(int i=0;i<mBlocks[0];i++)
        {
            dataBlocks[i]=splitCodeWord(firstGroupBlocks,i,((groupData.size()/8)/mBlocks[0]));
        }
        if(mBlocks.length==6)
        {            
            groupData = new ArrayList<Boolean>(500);            
            for (int i = mBlocks[0] * mBlocks[2] * 8; i < encodedData.size(); i++)
            {
                groupData.add(encodedData.get(i));
            }
            String[][] secondGroupBlocks = createBlocks(groupData,mBlocks[3]);
            int count=0;
            for(int i=mBlocks[0];i<totalBlockSize;i++)
            {
                dataBlocks[i]=splitCodeWord(secondGroupBlocks,count++,(groupData.size()/8)/mBlocks[3]);
            }
        }

        // Round i takes codeword i from each block in block order, skipping blocks with fewer
        // codewords. With blocks of 15, 15, 16 and 16, rounds 0 to 14 take four codewords each and
        // round 15 only the last codewords of the two longer blocks; the bound 125 only has to
        // exceed the longest block.
        encodedData = new ArrayList<Boolean>(1000);
        
        for (int i = 0; i < 125; i++)
        {
            for (int k = 0; k < totalBlockSize; k++)
            {
                for (int j = 0; j < 8; j++)
                {
                    if (i < dataBlocks[k].length)
                    {
                        char character =dataBlocks[k][i].charAt(j);
                        if (character == '1')
                        {
                            encodedData.add(true);
                            
                        }
                        else
                        {
                            
                            encodedData.add(false);
                        }
                    }
                }
            }
        }
        // The error correction object is set up per group: DataCodewords per block, ECCW per
        // block, and DC holding the block's codewords. getERCW's result is read below as
        // 8-character bit strings. ECCW is the total divided evenly, so 52 over 4 blocks gives 13.
        QRErrorCorrectionCodewords ec = new QRErrorCorrectionCodewords(QRVersion,errorCorrectionLevel);
        mDataCodewords=mQRBarcodeValues.mNumberOfDataCodeWord;
        int eccw=mQRBarcodeValues.mNumberOfErrorCorrectingCodeWords;
        mBlocks=mQRBarcodeValues.mNumberOfErrorCorrectionBlocks;
        if (mBlocks.length == 6)
        {
            // In the two-group case, the first group's per-block count is the total minus the
            // second group's share, divided by the first group's block count; mBlocks[5] serves as
            // the second group's codewords per block.
            ec.DataCodewords = (mDataCodewords - (mBlocks[3] * mBlocks[5])) / mBlocks[0];
        }
        else
        {
            ec.DataCodewords = mDataCodewords / mBlocks[0];
        }
        ec.ECCW = eccw / totalBlockSize;

        String[][] polynomial = new String[totalBlockSize][];
        int count=0;
        // One error correction polynomial is computed per block, in the same order as dataBlocks, so
        // the interleave below lines up with the data blocks.
        for (int i = 0; i < mBlocks[0]; i++)
        {
            ec.DC = dataBlocks[count];
            polynomial[count++] = ec.getERCW();
        }
        if (mBlocks.length == 6)
        {
            // DataCodewords is switched before the second loop so the same object serves the
            // second group: total 62 with 2 first-group blocks of 15 and 2 second-group blocks
            // gives (62 - 30) / 2 = 16.
            ec.DataCodewords =(mDataCodewords - (mBlocks[0] * mBlocks[2])) / mBlocks[3];            
            for (int i = 0; i < mBlocks[3]; i++)
            {
                ec.DC = dataBlocks[count];
                polynomial[count++] = ec.getERCW();
            }
        }
        // Every block has ECCW error correction codewords, so polynomial[0].length bounds every
        // round. They are interleaved round by round like the data and appended after it; in the
        // one-group branch mBlocks[0] equals totalBlockSize.
        if (mBlocks.length != 6)
        {
            for (int i = 0; i < polynomial[0].length; i++)
            {
                for (int k = 0; k < mBlocks[0]; k++)
                {
                    for (int j = 0; j < 8; j++)
                    {
                        if (i < polynomial[k].length)
                        {
                            char character = polynomial[k][i].charAt(j);
                            if (character == '1')
                            {
                                encodedData.add(true);
                            }
                            else
                            {
                                encodedData.add(false);
                            }
                        }
                    }
                }
            }
        }
        else
        {
            for (int i = 0; i < polynomial[0].length; i++)
            {
                for (int k = 0; k < totalBlockSize; k++)
                {
                    for (int j = 0; j < 8; j++)
                    {
                        if(i<polynomial[k].length)
                        {
                            char character=polynomial[k][i].charAt(j);
                            if(character=='1')
                            {
                                encodedData.add(true);
                            }
                            else 
                            {
                                encodedData.add(false);
                            }
                        }
                    }
                }
            }
        }
        // The result is the interleaved data bits followed by the interleaved error correction
        // bits, ready for placement.
        return encodedData;
    }

    // Places the codeword bits in the matrix and applies the mask.
    private void dataAllocationAndMasking(ArrayList<Boolean> mData)
    {
        // point indexes the next bit in mData, and each free module consumes one bit until the
        // stream runs out.
        int point = 0;
        mDataAllocationValues = new ModuleValue[mNoOfModules][mNoOfModules];
        for (int i = 0; i < mNoOfModules; i++)
        {
            for (int j = 0; j < mNoOfModules; j++)
            {
                mDataAllocationValues[i][j] = new ModuleValue(false,false,false);
            }
        }
        // Data bits are placed in column pairs from right to left. This loop climbs each pair from
        // the bottom row to the top, and the second inner loop walks the next pair back down. The
        // outer step of 2 plus the extra "i = i - 2" advances four columns per iteration.
        for (int i = mNoOfModules - 1; i >= 0; i -= 2)
        {
            for (int j = mNoOfModules - 1; j >= 0; j--)
            {
                // A row of the column pair is handled when either module is free, and each free
                // module is treated on its own, the right column first; modules filled in
                // mModuleValue never receive a bit.
                if (!mModuleValue[i][j].mIsFilled || !mModuleValue[i - 1][j].mIsFilled)
                {
                    if (!mModuleValue[i][j].mIsFilled)
                    {
                        // Modules reached after the last bit (remainder bits) keep the false
                        // default and are still masked.
                        if (point < mData.size())
                        {
                            mDataAllocationValues[i][j].mIsBlack = mData.get(point++);
                        }
                        // The first pass keeps the bit where (i + j) % 3 == 0 and inverts it
                        // everywhere else. The last pass then inverts every data module again.
                        // The net effect is that only modules with (i + j) % 3 == 0 end up
                        // inverted. Example: a 1 bit at (0, 3) is kept here and flipped to 0
                        // later, while a 1 at (0, 1) is flipped here and flipped back to 1.
                        if ((i + j) % 3 == 0)
                        {
                            if (mDataAllocationValues[i][j].mIsBlack)
                            {
                                mDataAllocationValues[i][j].mIsBlack = true;
                            }
                            else
                            {
                                mDataAllocationValues[i][j].mIsBlack = false;
                            }
                        }
                        else
                        {
                            if (mDataAllocationValues[i][j].mIsBlack)
                            {
                                mDataAllocationValues[i][j].mIsBlack = false;
                            }
                            else
                            {
                                mDataAllocationValues[i][j].mIsBlack = true;
                            }
                        }
                        mDataAllocationValues[i][j].mIsFilled = true;
                    }
                    if (!mModuleValue[i - 1][j].mIsFilled)
                    {
                        if (point < mData.size())
                        {
                            mDataAllocationValues[i - 1][j].mIsBlack = mData.get(point++);
                        }
                        if ((i - 1 + j) % 3 == 0)
                        {                            
                            if (mDataAllocationValues[i - 1][j].mIsBlack)
                            {
                                mDataAllocationValues[i - 1][j].mIsBlack = true;
                            }
                            else
                            {
                                mDataAllocationValues[i - 1][j].mIsBlack = false;
                            }
                        }
                        else
                        {
                            if (mDataAllocationValues[i - 1][j].mIsBlack)
                            {
                                mDataAllocationValues[i - 1][j].mIsBlack = false;
                            }
                            else
                            {
                                mDataAllocationValues[i - 1][j].mIsBlack = true;
                            }
                        }
                        mDataAllocationValues[i - 1][j].mIsFilled = true;
                    }
                }
            }
            // Moving two columns left starts the downward pass. When that lands on 6, the timing
            // pattern's column, it moves one more so the pair becomes 5 and 4. For 21 modules,
            // pairs go upward at 20, 16, 12, 8 and 3, and downward at 18, 14, 10, 5 and 1.
            i = i - 2;
            if (i == 6)
                i = i - 1;
            for (int j = 0; j < mNoOfModules; j++)
            {
                if (!mModuleValue[i][j].mIsFilled || !mModuleValue[i - 1][j].mIsFilled)
                {
                    if (!mModuleValue[i][j].mIsFilled)
                    {
                        if (point < mData.size())
                        {
                            mDataAllocationValues[i][j].mIsBlack = mData.get(point++);
                        }
                        if ((i + j) % 3 == 0)
                        {
                            if (mDataAllocationValues[i][j].mIsBlack)
                            {
                                mDataAllocationValues[i][j].mIsBlack = true;
                            }
                            else
                            {
                                mDataAllocationValues[i][j].mIsBlack = false;
                            }
                        }
                        else
                        {
                            if (mDataAllocationValues[i][j].mIsBlack)
                            {
                                mDataAllocationValues[i][j].mIsBlack = false;
                            }
                            else
                            {
                                mDataAllocationValues[i][j].mIsBlack = true;
                            }
                        }
                        mDataAllocationValues[i][j].mIsFilled = true;
                    }
                    if (!mModuleValue[i - 1][j].mIsFilled)
                    {
                        if (point < mData.size())
                        {
                            mDataAllocationValues[i - 1][j].mIsBlack = mData.get(point++);
                        }
                        if ((i - 1 + j) % 3 == 0)
                        {
                            if (mDataAllocationValues[i - 1][j].mIsBlack)
                            {
                                mDataAllocationValues[i - 1][j].mIsBlack = true;
                            }
                            else
                            {
                                mDataAllocationValues[i - 1][j].mIsBlack = false;
                            }
                        }
                        else
                        {
                            if (mDataAllocationValues[i - 1][j].mIsBlack)
                            {
                                mDataAllocationValues[i - 1][j].mIsBlack = false;
                            }
                            else
                            {
                                mDataAllocationValues[i - 1][j].mIsBlack = true;
                            }
                        }
                        mDataAllocationValues[i - 1][j].mIsFilled = true;
                    }
                }
            }
        }
        
        // Completes the mask described above by inverting every module that mModuleValue leaves
        // free; reserved positions are never marked filled in the data grid, so Draw keeps their
        // fixed-pattern color.
        for (int i = 0; i < mNoOfModules; i++)
        {
            {
                for (int j = 0; j < mNoOfModules; j++)
                {
                    if (!mModuleValue[i][j].mIsFilled)
                    {
                        boolean flag = mDataAllocationValues[i][j].mIsBlack;
                        if (flag)
                        {
                            mDataAllocationValues[i][j].mIsBlack = false;
                        }
                        else
                        {
                            mDataAllocationValues[i][j].mIsBlack = true;
                        }
                    }
                }
            }
        }        
    }
    
    /**
     * Writes the 15 format bits from mFormatInformation twice, one copy around the top-left finder
     * and one split between the other two finders. Only mIsBlack is set, because
     * allocateFormatAndVersionInformation already marked these modules filled.
     */
    private void drawFormatInformation()
    {
        int[] formatInformation=mQRBarcodeValues.mFormatInformation;
        int count = 0;
        // Bits 0 to 6 go to [i][8] for i from 0 to 5 and then to [7][8], stepping over index 6
        // where timing runs, and also to [8][mNoOfModules - 1 - i]. For 21 modules, bit 0 lands at
        // [0][8] and [8][20].
        for (int i = 0; i < 7; i++)
        {            
            if (i == 6)
            {
                mModuleValue[i + 1][8].mIsBlack = formatInformation[count] == 1;                
            }
            else
                mModuleValue[i][8].mIsBlack = formatInformation[count] == 1;
            mModuleValue[8][mNoOfModules - i - 1].mIsBlack = formatInformation[count++] == 1;
        }

        // Bits 14 down to 8 go to [8][i], again skipping 6, and to [mNoOfModules - 1 - i][8], so
        // bit 14 sits at [8][0] and at [mNoOfModules - 1][8].
        count = 14;
        for (int i = 0; i < 7; i++)
        {
            if (i == 6)
            {
                mModuleValue[8][i + 1].mIsBlack = formatInformation[count] == 1;                
            }
            else
                mModuleValue[8][i].mIsBlack = formatInformation[count] == 1;
            mModuleValue[mNoOfModules - i - 1][8].mIsBlack = formatInformation[count--] == 1;
        }
        // Bit 7 fills the corner [8][8] and the module [8][mNoOfModules - 8], which completes both
        // copies.
        mModuleValue[8][8].mIsBlack = formatInformation[7] == 1;
        mModuleValue[8][mNoOfModules - 8].mIsBlack = formatInformation[7] == 1;
    }
    
    /**
     * Decides the input mode, any ECI charset, and the version and level, throwing
     * BarcodeException when the text cannot fit. generateValues needs this to run before it builds
     * the grid and codeword tables, because their size depends on the result.
     */
    private void Initialize() throws BarcodeException
    {
        QRInputMode mode = QRInputMode.NumericMode;
        // The scan starts numeric and only moves up. An alphanumeric character switches to
        // alphanumeric, and later digits keep that mode, while the first byte-only character ends
        // the scan: "ABC123" ends alphanumeric and "abc" ends in byte mode.
        for (int i = 0; i < Text.length(); i++)
        {
            // digits keep the mode found so far
            if (Text.charAt(i) >= '0' && Text.charAt(i) <= '9')
                continue;
            if (Text.charAt(i) >= 'A' && Text.charAt(i) <= 'Z' || Text.charAt(i) == '$' || Text.charAt(i) == '%' ||
                Text.charAt(i) == '*' || Text.charAt(i) == '+' || Text.charAt(i) == '-' || Text.charAt(i) == '.' ||
                Text.charAt(i) == '/' || Text.charAt(i) == ':' || Text.charAt(i) == ' ')
                mode = QRInputMode.AlphaNumericMode;
            else if (Text.charAt(i) >= 0xFF61 && Text.charAt(i) <= 0xFF9F || (Text.charAt(i) >= 'a' && Text.charAt(i) <= 'z'))
            {
                // The scan stops here, so any later character is judged only by the regex below
                // and not by the tests in this loop.
                mode=QRInputMode.BinaryMode;
                // A later character beyond Latin-1 (half-width katakana aside) still needs an ECI header.
                mIsEci = Text.matches("(?s).*[\\u0100-\\uFF60\\uFFA0-\\uFFFF].*");
                break;
            }
            else
            {
                // Any other character, including those from 0x80 to 0xFF, switches to byte mode
                // with ECI on. A text such as "A" followed by 0xE9 ends in byte mode with ECI, and
                // the charset search below skips 0xE9, leaving number 3.
                mode = QRInputMode.BinaryMode;
                mIsEci=true;
                break;
            }
        }
        if (mIsUserMentionedMode)
        {
            if (mode != InputMode)
            {
                if (((mode == QRInputMode.AlphaNumericMode || mode == QRInputMode.BinaryMode) &&
                    InputMode == QRInputMode.NumericMode) ||
                    (mode == QRInputMode.BinaryMode && InputMode == QRInputMode.AlphaNumericMode))
                {
                    new BarcodeException("Mode Conflict");
                }
            }
        }
        // The detected mode always replaces InputMode, whatever setInputMode stored.
        InputMode = mode;
        if (mIsEci)
        {
            // Chars from 0x20 to 0xFF need no lookup. The first later char that passes a charset
            // test picks the number, with tests tried in the order below. Sets overlap, so order
            // decides: a char from 0x0410 to 0x044F passes the ISO-8859-5 range first and gets 7.
            // If no test passes, mEciAssignmentNumber keeps its current value.
            for (int i = 0; i < Text.length(); i++)
            {
               if (Text.charAt(i) >= 0x20 && Text.charAt(i) <= 0xff)
                   continue;
               if (IsCP437Character(Text.charAt(i)))
               {
                  mEciAssignmentNumber = 2;
                  break;
               }
               else if (IsISO8859_2Character(Text.charAt(i)))
               {
                  mEciAssignmentNumber = 4;
                  break;
               }
               else if (IsISO8859_3Character(Text.charAt(i)))
               {
                  mEciAssignmentNumber = 5;
                  break;
               }
               else if (IsISO8859_4Character(Text.charAt(i)))
               {
                  mEciAssignmentNumber = 6;
                  break;
               }
               else if (IsISO8859_5Character(Text.charAt(i)))
               {
                  mEciAssignmentNumber = 7;
                  break;
               }
               else if (IsISO8859_6Character(Text.charAt(i)))
               {
                  mEciAssignmentNumber = 8;
                  break;
               }
               else if (IsISO8859_7Character(Text.charAt(i)))
               {
                  mEciAssignmentNumber = 9;
                  break;
               }
               else if (IsISO8859_8Character(Text.charAt(i)))
               {
                  mEciAssignmentNumber = 10;
                  break;
               }
               else if (IsISO8859_11Character(Text.charAt(i)))
               {
                  mEciAssignmentNumber = 13;
                  break;
               }
               else if (IsWindows1250Character(Text.charAt(i)))
               {
                  mEciAssignmentNumber = 21;
                  break;
               }
               else if (IsWindows1251Character(Text.charAt(i)))
               {
                  mEciAssignmentNumber = 22;
                  break;
               }
               else if (IsWindows1252Character(Text.charAt(i)))
               {
                  mEciAssignmentNumber = 23;
                  break;
               }
               else if (IsWindows1256Character(Text.charAt(i)))
               {
                  mEciAssignmentNumber = 24;
                  break;
               }
            }                     
        }
        // A fixed version is only checked, never changed. With a chosen level, the text must fit
        // that level; otherwise the highest level whose capacity exceeds the text length is
        // picked.
        if (mIsUserMentionedVersion && QRVersion!=QRBarcodeVersion.Auto)
        {
            if (mIsUserMentionedVersion)
            {
                if (mIsUserMentionedErrorCorrectionLevel)
                {
                    int capacity = 0;

                    if (InputMode == QRInputMode.AlphaNumericMode)
                    {
                        capacity = QRBarcodeValues.getAlphanumericDataCapacity(QRVersion,errorCorrectionLevel);
                    }
                    else if (InputMode == QRInputMode.NumericMode)
                    {

                        capacity = QRBarcodeValues.getNumericDataCapacity(QRVersion,errorCorrectionLevel);
                    }
                    // In byte mode with ECI, one byte of capacity is given up, so a version
                    // holding 14 bytes accepts 13 chars.
                    if (InputMode == QRInputMode.BinaryMode)
                    {

                        // An ECI header takes 12 bits: the 4 bits that byte mode leaves over and one byte.
                        capacity = QRBarcodeValues.getBinaryDataCapacity(QRVersion,errorCorrectionLevel) - (mIsEci ? 1 : 0);
                    }

                    // The text may fill the capacity exactly: capacity 14 with a 14-char text
                    // passes.
                    if (capacity < Text.length())
                        throw new BarcodeException("Text length is greater than the version capacity");
                }
                else
                {
                    int capacityLow = 0;
                    int capacityMedium = 0;
                    int capacityQuartile = 0;
                    int capacityHigh = 0;

                    if (InputMode == QRInputMode.AlphaNumericMode)
                    {

                        capacityLow = QRBarcodeValues.getAlphanumericDataCapacity(QRVersion,ErrorCorrectionLevel.Low);

                        capacityMedium = QRBarcodeValues.getAlphanumericDataCapacity(QRVersion,ErrorCorrectionLevel.Medium);

                        capacityQuartile = QRBarcodeValues.getAlphanumericDataCapacity(QRVersion,ErrorCorrectionLevel.Quartile);

                        capacityHigh = QRBarcodeValues.getAlphanumericDataCapacity(QRVersion,ErrorCorrectionLevel.High);
                    }
                    else if (InputMode == QRInputMode.NumericMode)
                    {

                        capacityLow = QRBarcodeValues.getNumericDataCapacity(QRVersion,ErrorCorrectionLevel.Low);

                        capacityMedium = QRBarcodeValues.getNumericDataCapacity(QRVersion,ErrorCorrectionLevel.Medium);

                        capacityQuartile = QRBarcodeValues.getNumericDataCapacity(QRVersion,ErrorCorrectionLevel.Quartile);

                        capacityHigh = QRBarcodeValues.getNumericDataCapacity(QRVersion,ErrorCorrectionLevel.High);
                    }
                    else if (InputMode == QRInputMode.BinaryMode)
                    {

                        capacityLow = QRBarcodeValues.getBinaryDataCapacity(QRVersion,ErrorCorrectionLevel.Low);

                        capacityMedium = QRBarcodeValues.getBinaryDataCapacity(QRVersion,ErrorCorrectionLevel.Medium);

                        capacityQuartile = QRBarcodeValues.getBinaryDataCapacity(QRVersion,ErrorCorrectionLevel.Quartile);

                        capacityHigh = QRBarcodeValues.getBinaryDataCapacity(QRVersion,ErrorCorrectionLevel.High);
                    }

                    // Levels are tried from High down and need a capacity strictly greater than
                    // the length. With High 10, Quartile 14 and a 12-char text, Quartile is
                    // chosen; a text of exactly 10 also skips High.
                    if (capacityHigh > Text.length())
                    {
                        errorCorrectionLevel = ErrorCorrectionLevel.High;
                    }
                    else if (capacityQuartile > Text.length())
                    {
                        errorCorrectionLevel = ErrorCorrectionLevel.Quartile;
                    }
                    else if (capacityMedium > Text.length())
                    {
                        errorCorrectionLevel = ErrorCorrectionLevel.Medium;
                    }
                    else if (capacityLow > Text.length())
                    {
                        errorCorrectionLevel = ErrorCorrectionLevel.Low;
                    }
                    else
                    {
                        throw new BarcodeException("Text length is greater than the version capacity");
                    }
                }
            }
        }
        else
        {
            // With no fixed version, a per-version capacity table is chosen for the mode and
            // level, and the first version that holds the text is used.
            int[] dataCapacityOfVersions = null;

            if (mIsUserMentionedErrorCorrectionLevel)
            {
                switch (InputMode)
                {
                    case NumericMode:

                        // Levels are matched by getValue: 7, 15, 25 and 30 select the Low, Medium,
                        // Quartile and High tables.
                        switch (errorCorrectionLevel.getValue())
                        {
                            case 7:
                                dataCapacityOfVersions = QRBarcodeValues.mNumericDataCapacityLow;
                                break;

                            case 15:
                                dataCapacityOfVersions = QRBarcodeValues.mNumericDataCapacityMedium;
                                break;

                            case 25:
                                dataCapacityOfVersions = QRBarcodeValues.mNumericDataCapacityQuartile;
                                break;

                            case 30:
                                dataCapacityOfVersions = QRBarcodeValues.mNumericDataCapacityHigh;
                                break;
                        }

                        break;

                    case AlphaNumericMode:

                        switch (errorCorrectionLevel.getValue())
                        {
                            case 7:
                                dataCapacityOfVersions = QRBarcodeValues.mAlphanumericDataCapacityLow;
                                break;

                            case 15:
                                dataCapacityOfVersions = QRBarcodeValues.mAlphanumericDataCapacityMedium;
                                break;

                            case 25:
                                dataCapacityOfVersions = QRBarcodeValues.mAlphanumericDataCapacityQuartile;
                                break;

                            case 30:
                                dataCapacityOfVersions = QRBarcodeValues.mAlphanumericDataCapacityHigh;
                                break;
                        }

                        break;

                    case BinaryMode:

                        switch (errorCorrectionLevel.getValue())
                        {
                            case 7:
                                dataCapacityOfVersions = QRBarcodeValues.mBinaryDataCapacityLow;
                                break;

                            case 15:
                                dataCapacityOfVersions = QRBarcodeValues.mBinaryDataCapacityMedium;
                                break;

                            case 25:
                                dataCapacityOfVersions = QRBarcodeValues.mBinaryDataCapacityQuartile;
                                break;

                            case 30:
                                dataCapacityOfVersions = QRBarcodeValues.mBinaryDataCapacityHigh;
                                break;
                        }

                        break;
                }
            }
            else
            {
                // Without a chosen level, the level is set to Low and the Low table for the mode
                // is searched.
                errorCorrectionLevel = ErrorCorrectionLevel.Low;

                switch (InputMode)
                {
                    case NumericMode:

                        dataCapacityOfVersions = QRBarcodeValues.mNumericDataCapacityLow;
                        break;

                    case AlphaNumericMode:

                        dataCapacityOfVersions = QRBarcodeValues.mAlphanumericDataCapacityLow;
                        break;

                    case BinaryMode:

                        dataCapacityOfVersions = QRBarcodeValues.mBinaryDataCapacityLow;
                        break;
                }
            }
            int i=0;
            // Stops at the first index whose capacity is strictly greater than the length. If the
            // second entry is the first to exceed it, i is 1 and values()[2] becomes the version.
            for(i=0;i<dataCapacityOfVersions.length;i++)
            {
                if(dataCapacityOfVersions[i]>Text.length())
                    break;
            }
            // Running past the table's end means no version can hold the text, so encoding stops
            // here.
            if (i == dataCapacityOfVersions.length)
                throw new BarcodeException("Text length is greater than the version capacity");
            // Table index i is mapped to enum entry i + 1. setQRVersion then recomputes
            // mNoOfModules; the version stays automatic for the next draw.
            QRVersion=QRBarcodeVersion.values()[i+1];
            setQRVersion(QRVersion);            
            mIsUserMentionedVersion=false;
        }        
    }

    /**
     * Copies the first count codewords of row blk; count is the group's codewords per block, which
     * equals the row length createBlocks produced.
     */
    private String[] splitCodeWord(String[][] ds,int blk,int count)
    {                
        String[] codewords= new String[count];
        for(int i=0;i<count;i++)
        {
            codewords[i]=ds[blk][i];
        }
        return codewords;
    }
    /**
     * Packs the bits into 8-character strings of '0' and '1' and deals them into noOfBlocks
     * consecutive rows of equal length, so row 0 holds the first codewords. The bit count must be
     * a multiple of 8 and the byte count a multiple of noOfBlocks, which padding and the group
     * split provide; 32 bits into 2 blocks gives two rows of two codewords.
     */
    private String[][] createBlocks(ArrayList<Boolean> encodeData,int noOfBlocks)
    {
        int codewordsPerBlock=((encodeData.size()/8)/(noOfBlocks));
        String[][] ret=new String[noOfBlocks][codewordsPerBlock];
        int i=0,blockNumber=0;
        String stringValue="";
        for (int j=0;j < encodeData.size();j++)
        {            
            // A finished byte is stored when the next byte begins, at every multiple of 8 after 0.
            // The row advances once it holds (size / noOfBlocks) / 8 codewords.
            if (j % 8 == 0 && j != 0)
            {
                ret[blockNumber][i] = stringValue;
                stringValue = "";
                i++;
                if (i == ((encodeData.size ()/noOfBlocks)/8))
                {
                    blockNumber++;
                    i = 0;
                }
            }
            // Appending the int 1 or 0 to the string adds the digit character.
            stringValue += (encodeData.get(j)?1:0);
        }
        // The last byte has no following byte to trigger storage, so it is stored after the loop.
        ret[blockNumber][i] = stringValue;
        return ret;
    }       

    /**
     * Writes the low noOfBits bits of number, most significant first: 5 in 4 bits gives false,
     * true, false, true. Higher bits are dropped, so 20 in 4 bits gives 0100.
     */
    private boolean[] IntToBoolArray(int number,int noOfBits)
    {        
        boolean[] numberInBool = new boolean[noOfBits];                    
        for(int i=0;i<noOfBits;i++)
        {
            numberInBool[noOfBits-i-1]=(((number>>i)&1)==1);
        }
        return numberInBool;
    }

    /**
     * Parses a decimal digit string and writes it like IntToBoolArray: "045" becomes 45, which in
     * 7 bits is 0101101. Leading zeros vanish, so a numeric group such as "007" is written as 7 in
     * 10 bits.
     */
    private boolean[] StringToBoolArray(String numberInString,int noOfBits)
    {
        boolean[] numberInBool = new boolean[noOfBits];
        char[] dataStringArray = numberInString.toCharArray();
        int number=0;
        for(int i=0;i<dataStringArray.length;i++)
        {
            // Each char is treated as a digit by subtracting '0'.
            number=(number*10)+dataStringArray[i]-'0';
        }
        for(int i=0;i<noOfBits;i++)
        {
            numberInBool[noOfBits-i-1]=(((number>>i)&1)==1);
        }
        return numberInBool;
    }
    /**
     * Returns the alignment center positions for the current version, used on both axes. Version 1
     * has none and returns null, which generateValues never iterates because it skips version 1;
     * any value outside 2 to 40 also returns null.
     */
    private int[] getAlignmentPatternCoOrdinates()
    {
        int[] coordinates=null;
        switch(QRVersion.getValue())
        {
            case 1: 
                break;
            case 2: 
                coordinates=new int[]{6, 18};
                break;
            case 3: 
                coordinates=new int[]{6, 22};
                break;
            case 4: 
                coordinates=new int[]{6, 26};
                break;
            case 5: 
                coordinates=new int[]{6, 30};
                break;
            case 6: 
                coordinates=new int[]{6, 34};
                break;
            case 7: 
                coordinates=new int[]{6, 22, 38};
                break;
            case 8: 
                coordinates=new int[]{6, 24, 42};
                break;
            case 9: 
                coordinates=new int[]{6, 26, 46};
                break;
            case 10: 
                coordinates=new int[]{6, 28, 50};
                break;
            case 11: 
                coordinates=new int[]{6, 30, 54};
                break;
            case 12: 
                coordinates=new int[]{6, 32, 58};
                break;
            case 13: 
                coordinates=new int[]{6, 34, 62};
                break;
            case 14: 
                coordinates=new int[]{6, 26, 46, 66};
                break;
            case 15: 
                coordinates=new int[]{6, 26, 48, 70};
                break;
            case 16: 
                coordinates=new int[]{6, 26, 50, 74};
                break;
            case 17: 
                coordinates=new int[]{6, 30, 54, 78};
                break;
            case 18: 
                coordinates=new int[]{6, 30, 56, 82};
                break;
            case 19: 
                coordinates=new int[]{6, 30, 58, 86};
                break;
            case 20: 
                coordinates=new int[]{6, 34, 62, 90};
                break;
            case 21: 
                coordinates=new int[]{6, 28, 50, 72, 94};
                break;
            case 22: 
                coordinates=new int[]{6, 26, 50, 74, 98};
                break;
            case 23: 
                coordinates=new int[]{6, 30, 54, 78, 102};
                break;
            case 24: 
                coordinates=new int[]{6, 28, 54, 80, 106};
                break;
            case 25: 
                coordinates=new int[]{6, 32, 58, 84, 110};
                break;
            case 26: 
                coordinates=new int[]{6, 30, 58, 86, 114};
                break;
            case 27: 
                coordinates=new int[]{6, 34, 62, 90, 118};
                break;
            case 28: 
                coordinates=new int[]{6, 26, 50, 74, 98, 122};
                break;
            case 29: 
                coordinates=new int[]{6, 30, 54, 78, 102, 126};
                break;
            case 30: 
                coordinates=new int[]{6, 26, 52, 78, 104, 130};
                break;
            case 31: 
                coordinates=new int[]{6, 30, 56, 82, 108, 134};
                break;
            case 32: 
                coordinates=new int[]{6, 34, 60, 86, 112, 138};
                break;
            case 33: 
                coordinates=new int[]{6, 30, 58, 86, 114, 142};
                break;
            case 34: 
                coordinates=new int[]{6, 34, 62, 90, 118, 146};
                break;
            case 35: 
                coordinates=new int[]{6, 30, 54, 78, 102, 126, 150};
                break;
            case 36: 
                coordinates=new int[]{6, 24, 50, 76, 102, 128, 154};
                break;
            case 37: 
                coordinates=new int[]{6, 28, 54, 80, 106, 132, 158};
                break;
            case 38: 
                coordinates=new int[]{6, 32, 58, 84, 110, 136, 162};
                break;
            case 39: 
                coordinates=new int[]{6, 26, 54, 82, 110, 138, 166};
                break;
            case 40: 
                coordinates=new int[]{6, 30, 58, 86, 114, 142, 170};
                break;
        }
        return coordinates;
    }

    // Reserves the format information area and places the version information.
    private void allocateFormatAndVersionInformation()    
    {        
        // Reserves index 0 to 8 of index 8 on each axis, next to the top-left finder, by marking
        // the modules filled without setting mIsBlack; placement then skips them, and
        // drawFormatInformation writes them later.
        for (int i = 0; i < 9; i++)
        {
            mModuleValue[8][i].mIsFilled = true;
            mModuleValue[i][8].mIsFilled = true;
        }

        // The last 8 modules of index 8 on each axis are reserved for the second format copy; for
        // 21 modules that is 13 to 20.
        for (int i = mNoOfModules - 8; i < mNoOfModules; i++)
        {
            mModuleValue[8][i].mIsFilled = true;
            mModuleValue[i][8].mIsFilled = true;
        }
        // Versions 7 and up carry 18 version bits in two 6x3 blocks mirrored across the diagonal:
        // i from 0 to 5 on one axis, and mNoOfModules - 11 to mNoOfModules - 9 on the other.
        if (QRVersion.getValue() > 6)
        {
            int[] versionInformation = mQRBarcodeValues.mVersionInformation;
            int count = 0;
            for (int i = 0; i < 6; i++)
            {
                for (int j = 2; j >= 0; j--)
                {
                    // Bits are taken in order with j counting down, so for 45 modules bit 0 goes
                    // to [0][34] and [34][0], and bit 2 to [0][36].
                    mModuleValue[i][mNoOfModules - 9 - j].mIsBlack = versionInformation[count] == 1;
                    mModuleValue[i][mNoOfModules - 9 - j].mIsFilled = true;
                    mModuleValue[mNoOfModules - 9 - j][i].mIsBlack = versionInformation[count++] == 1;
                    mModuleValue[mNoOfModules - 9 - j][i].mIsFilled = true;
                }
            }
        }
    }    
    
    /**
     * Returns true If the Input character belongs to Cp 437 character set standard and it returns false invalid character set standard.
     */
    private boolean IsCP437Character(char inputChar)
    {
        // The char is converted to uppercase hex without leading zeros and looked up in a list of
        // hex code points that is rebuilt on every call: 0x2591 gives "2591". Initialize tries
        // this test first, so any char it accepts gets number 2.
        String inputCharInHex = Integer.toHexString(inputChar).toUpperCase();
        ArrayList<String> CP437CharSet = new ArrayList<String>();
        CP437CharSet.add("2591");
        CP437CharSet.add("2592");
        CP437CharSet.add("2593");
        CP437CharSet.add("2502");
        CP437CharSet.add("2524");
        CP437CharSet.add("2561");
        CP437CharSet.add("2562");
        CP437CharSet.add("2556");
        CP437CharSet.add("2555");
        CP437CharSet.add("2563");
        CP437CharSet.add("2551");
        CP437CharSet.add("2557");
        CP437CharSet.add("255D");
        CP437CharSet.add("255C");
        CP437CharSet.add("255B");
        CP437CharSet.add("2510");
        CP437CharSet.add("2514");
        CP437CharSet.add("2534");
        CP437CharSet.add("252C");
        CP437CharSet.add("251C");
        CP437CharSet.add("2500");
        CP437CharSet.add("253C");
        CP437CharSet.add("255E");
        CP437CharSet.add("255F");
        CP437CharSet.add("255A");
        CP437CharSet.add("2554");
        CP437CharSet.add("2569");
        CP437CharSet.add("2566");         
        CP437CharSet.add("2560");         
        CP437CharSet.add("2550");        
        CP437CharSet.add("256C");
        CP437CharSet.add("2567");
        CP437CharSet.add("2568");
        CP437CharSet.add("2564");
        CP437CharSet.add("2565");
        CP437CharSet.add("2559");
        CP437CharSet.add("2558");
        CP437CharSet.add("2552");
        CP437CharSet.add("2553");
        CP437CharSet.add("256B");
        CP437CharSet.add("256A");
        CP437CharSet.add("2518");
        CP437CharSet.add("250C");
        CP437CharSet.add("2588");
        CP437CharSet.add("2584");
        CP437CharSet.add("258C");
        CP437CharSet.add("2590");
        CP437CharSet.add("2580");
        CP437CharSet.add("25A0");                
        if(CP437CharSet.indexOf(inputCharInHex)>-1)
        {
            return true;
        }
        else
        {
            return false; 
        }
    }
    
    /**
     * Return true if the input character belongs to the character set standard of ISO/IEC 8859-2: Latin alphabet No.2
     */
    private boolean IsISO8859_2Character(char inputChar)
    {
        // Uses the same hex lookup. Some entries also appear in the ISO-8859-4, Windows-1250 and
        // Windows-1252 lists, and because Initialize tests this set earlier, those chars get
        // number 4.
        String inputCharInHex=Integer.toHexString(inputChar).toUpperCase();
        ArrayList<String> latin2CharSet=new ArrayList<String>();
        latin2CharSet.add("104");
        latin2CharSet.add("2D8");
        latin2CharSet.add("141");
        latin2CharSet.add("13D");
        latin2CharSet.add("15A");
        latin2CharSet.add("160");
        latin2CharSet.add("15E");
        latin2CharSet.add("164");
        latin2CharSet.add("179");
        latin2CharSet.add("17D");
        latin2CharSet.add("17B");
        latin2CharSet.add("105");
        latin2CharSet.add("2DB");
        latin2CharSet.add("142");
        latin2CharSet.add("13E");
        latin2CharSet.add("15B");
        latin2CharSet.add("2C7");
        latin2CharSet.add("161");
        latin2CharSet.add("15F");
        latin2CharSet.add("165");
        latin2CharSet.add("17A");
        latin2CharSet.add("2DD");
        latin2CharSet.add("17E");
        latin2CharSet.add("17C");
        latin2CharSet.add("154");
        latin2CharSet.add("102");
        latin2CharSet.add("139");
        latin2CharSet.add("106");
        latin2CharSet.add("10C");
        latin2CharSet.add("118");
        latin2CharSet.add("11A");
        latin2CharSet.add("10E");
        latin2CharSet.add("110");
        latin2CharSet.add("143");
        latin2CharSet.add("147");
        latin2CharSet.add("150");
        latin2CharSet.add("158");
        latin2CharSet.add("16E");
        latin2CharSet.add("170");
        latin2CharSet.add("162");
        latin2CharSet.add("155");
        latin2CharSet.add("103");
        latin2CharSet.add("13A");
        latin2CharSet.add("107");
        latin2CharSet.add("10D");
        latin2CharSet.add("119");
        latin2CharSet.add("11B");
        latin2CharSet.add("10F");
        latin2CharSet.add("111");
        latin2CharSet.add("144");
        latin2CharSet.add("148");
        latin2CharSet.add("151");
        latin2CharSet.add("159");
        latin2CharSet.add("16F");
        latin2CharSet.add("171");
        latin2CharSet.add("163");
        latin2CharSet.add("2D9");                
        if(latin2CharSet.indexOf(inputCharInHex)>-1)
        {
            return true;
        }
        else
        {
            return false; 
        }                
    }
    
    /**
     * Returns true If the input character belongs to the character set standard of ISO/IEC 8859-3: Latin alphabet No.3
     */
    private boolean IsISO8859_3Character(char inputChar)
    {
        // The array is copied into a list and searched for the char's uppercase hex, so 0x126
        // gives "126"; Initialize reaches this only for chars the earlier tests rejected.
        String inputCharInHex=Integer.toHexString(inputChar).toUpperCase();
        String[] latin3CharSet={ "126", "124", "130", "15E", "11E", "134", "17B", "127", "125", "131", "15F", "11F", "135", "17C", "10A", "108", "120", "11C", "16C", "15C", "10B", "109", "121", "11D", "16D", "15D" };

        ArrayList<String> latin3CharSetList=new ArrayList<String>();
        for(int i=0;i<latin3CharSet.length;i++)
        {
            latin3CharSetList.add(latin3CharSet[i]);            
        }
        if(latin3CharSetList.indexOf(inputCharInHex)>-1)
        {
            return true;
        }
        else
        {
            return false;
        }                
    }
    
    /**
     * Returns true If the input character belongs to the character set standard of ISO/IEC 8859-4: Latin alphabet No.4
     */
    private boolean IsISO8859_4Character(char inputChar)
    {
        // Uses the same hex lookup. Entries it shares with the ISO-8859-2 list are assigned 4 by
        // the earlier test, so only the rest can lead to number 6.
        String inputCharInHex=Integer.toHexString(inputChar).toUpperCase();

        String[] latin4CharSet = {"104", "138", "156", "128", "13B", "160", "112", "122", "166", "17D", "105", "2DB", "157", "129", "13C", "2C7", "161", "113", "123", "167", "14A", "17E", "14B", "100", "12E", "10C", "118", "116", "12A", "110", "145", "14C", "136", "172", "168", "16A", "101", "12F", "10D", "119", "117", "12B", "111", "146", "14D", "137", "173", "169", "16B" };
        
        ArrayList<String> latin4CharSetList=new ArrayList<String>();
        for(int i=0;i<latin4CharSet.length;i++)
        {
            latin4CharSetList.add(latin4CharSet[i]);            
        }
        if(latin4CharSetList.indexOf(inputCharInHex)>-1)
        {
            return true;
        }
        else
        {
            return false; 
        }                
    }
    
    /**
     * Returns true If the input character belongs to the character set standard of ISO/IEC 8859-5 :Latin/Cyrillic alphabet.
     */
    private boolean IsISO8859_5Character(char inputChar)
    {        
        // A plain range test: 0x0401 to 0x045F, minus three code points inside it. The range also
        // covers Windows-1251's main range, so Initialize assigns 7 to those chars.
        if (inputChar >= 0x0401 && inputChar <= 0x045F && inputChar != 0x040D && inputChar != 0x0450 && inputChar != 0x045D)
            return true;

        else
            return false;                
    }
    
    /**
     * Returns true If the input character belongs to the character set standard of ISO/IEC 8859-6 : Latin/Arabic alphabet
     */
    private  boolean IsISO8859_6Character(char inputChar)
    {        
        // Accepts two ranges plus three single code points. Chars from 0x0621 to 0x063A also fall
        // inside the extra ranges of the Windows-1250 and Windows-1256 tests, but this test runs
        // first and gives them 8.
        if ((inputChar >= 0x0621 && inputChar <= 0x063A) || (inputChar >= 0x0640 && inputChar <= 0x0652) || inputChar == 0x061F || inputChar == 0x061B || inputChar == 0x060C)
            return true;

        else
            return false;                
    }
    
    /**
     * Returns true If the input character belongs to the character set standard of ISO/IEC 8859-7: Latin/Greek alphabet
     */
    private boolean IsISO8859_7Character(char inputChar)
    {
        // A range test with no hex conversion: 0x0384 to 0x03CE, plus 0x037A.
        if ((inputChar >= 0x0384 && inputChar <= 0x03CE) || (inputChar == 0x037A))
            return true;

        else
            return false;                
    }
    
    /**
     * Returns true If the input character belongs to the character set standard of ISO/IEC 8859-8: Latin/Hebrew alphabet
     */
    private boolean IsISO8859_8Character(char inputChar)
    {      
        // Accepts only 0x05D0 to 0x05EA, by a range test.
        if (inputChar >= 0x05D0 && inputChar <= 0x05EA )
            return true;

        else
            return false;                
    }    
    
    /**
     * Returns true If the input character belongs to the character set standard of ISO/IEC 8859-11: Latin/Thai alphabet.
     */
    private boolean IsISO8859_11Character(char inputChar)
    {        
        // Accepts 0x0E01 to 0x0E5B, which leads to number 13 in Initialize.
        if (inputChar >= 0x0e01 && inputChar <= 0x0e5b)
            return true;

        return false;                
    }
    
    /**
     * Returns true If the input character belongs to the character set standard of Windows CP-1250
     */
    private boolean IsWindows1250Character(char inputChar)
    {
        // Checks the hex list first, then also accepts 0x0621 to 0x064A. In Initialize, a char
        // like 0x063B, which no earlier test accepts, gets number 21.
        String inputCharInHex=Integer.toHexString(inputChar).toUpperCase();
        String[] windows1250CharSet={"141", "104", "15E", "17B", "142", "105", "15F", "13D", "13E", "17C"};        
        ArrayList<String> windows1250CharSetList=new ArrayList<String>();
        for(int i=0;i<windows1250CharSet.length;i++)
        {
            windows1250CharSetList.add(windows1250CharSet[i]);
        }
        if(windows1250CharSetList.indexOf(inputCharInHex)>-1)
        {
            return true;
        }
        else if((inputChar>=0x0621)&&(inputChar<=0x064a))
        {
            return true;
        }
        else
        {
            return false;
        }                                
    }
    
    /**
     * Returns true in the input character belongs to the character set standard of Windows Cyrillic (CP-1251).
     */
    private boolean IsWindows1251Character(char inputChar)
    {
        // Checks the hex list first, then accepts 0x0410 to 0x044F. In Initialize, the ISO-8859-5
        // range catches most of these earlier, while 0x0490 ("490") reaches this test and gets
        // number 22.
        String inputCharInHex=Integer.toHexString(inputChar).toUpperCase();
        String[] windows1251CharSet={"402", "403", "453", "409", "40A", "40C", "40B", "40F", "452", "459", "45A", "45C", "45B", "45F", "40E", "45E", "408", "490", "401", "404", "407", "406", "456", "491", "451", "454", "458", "405", "455", "457"};
        ArrayList<String> windows1251CharSetList=new ArrayList<String>();
        for(int i=0;i<windows1251CharSet.length;i++)
        {
            windows1251CharSetList.add(windows1251CharSet[i]);
        }
        if(windows1251CharSetList.indexOf(inputCharInHex)>-1)
        {
            return true;
        }
        else if(inputChar>=0x0410&&inputChar<=0x044f)
        {
            return true;
        }
        else
            return false;                
    }
    
    /**
     * Returns true if the input character belongs to the character set standard of Windows Latin 1
     */
    private boolean IsWindows1252Character(char inputChar)
    {
        // Uses only the hex list; short entries such as "192" match because toHexString drops
        // leading zeros. A char 0x20AC gives "20AC" and, if no earlier test accepted it, number
        // 23.
        String inputCharInHex=Integer.toHexString(inputChar).toUpperCase();
        String[] windows1252CharSet={"20AC","201A","192","201E","2026","2020","2021","2C6","2030","160","2039","152","17D","2018","2019","201C","201D","2022","2013","2014","2DC","2122","161","203A","153","17E","178"};
        ArrayList<String> windows1252CharSetList=new ArrayList<String>();
        for(int i=0;i<windows1252CharSet.length;i++)
        {
            windows1252CharSetList.add(windows1252CharSet[i]);
        }
        if(windows1252CharSetList.indexOf(inputCharInHex)>-1)
        {
            return true;
        }
        else
            return false;                
    }
    
    /**
     * Returns true if the input character belongs to the character set standard of Windows CP-1256. In general it is used for Arabic character encodeding.
     */
    private boolean IsWindows1256Character(char inputChar)
    {
        // Checks the hex list, then accepts 0x0621 to 0x064A. In Initialize, a listed code such as
        // 0x067E that no earlier test accepts gets number 24.
        String inputCharInHex=Integer.toHexString(inputChar).toUpperCase();
        String[] windows1256CharSet={ "67E", "679", "152", "686", "698", "688", "6AF", "6A9", "691","153", "6BA", "6BE", "6C1" };
        ArrayList<String> windows1256CharSetList=new ArrayList<String>();
        for(int i=0;i<windows1256CharSet.length;i++)
        {
            windows1256CharSetList.add(windows1256CharSet[i]);
        }
        if(windows1256CharSetList.indexOf(inputCharInHex)>-1)
        {
            return true;
        }
        else if(inputChar>=0x0621&&inputChar<=0x064a)
        {
            return true;
        }
        else
            return false;                
    }
    
}
