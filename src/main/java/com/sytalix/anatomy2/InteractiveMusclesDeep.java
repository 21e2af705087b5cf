/*
 * Shows one anatomy plate picked by the intent's "category" extra and lets the user zoom with
 * buttons or a pinch, drag when zoomed, and tap to select the muscle whose marker is nearest the
 * tap. A short tap goes through MappingPoint, which turns the screen point into plate pixels using
 * the shared TX, TY and GScale, then through FindLabel, which picks the nearest marker. The
 * matching outline slice is then copied into mBoundPts and handed to the image view. Name and
 * detail text come from the English tables or, when LangChoice is above zero, from the French,
 * Spanish or German tables, and quiz mode masks them. InitializeUI binds views by id, so it must
 * run after setContentView; the selection fields are kept across rotation to rebuild the view.
 */
package com.sytalix.anatomy2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.FloatMath;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import com.sytalix.data.MuscleInfoDetail;
import com.sytalix.data.MuscleInfoDetailDE;
import com.sytalix.data.MuscleInfoDetailES;
import com.sytalix.data.MuscleInfoDetailFR;

/**
 * The class implements OnTouchListener, but its own onTouch does nothing. All gesture handling
 * happens in the anonymous listener that InitializeUI attaches to the image.
 */
public class InteractiveMusclesDeep extends Activity implements OnTouchListener {
    ImageAreaView image;

    /**
     * These are refreshed from the image view just before use, because the view has no size until
     * layout has run.
     */
    int view_width = 0;
    int view_height = 0;
    /**
     * Plate size in pixels, set for each category in InitializeUI. Marker and outline coordinates
     * are measured in this same pixel space.
     */
    int img_width = 0;
    int img_height = 0;
    /**
     * Outline of the selected label as flat x,y pairs in plate pixels. It is copied out of a
     * plate's outline table on each tap and saved across recreation.
     */
    float[] mBoundPts = null;

    /**
     * Pan offset, in screen pixels, of the plate centre from the centre of the fitted view. It is
     * scaled with every zoom step so MappingPoint can undo it.
     */
    float TX = 0, TY = 0;
    /**
     * Pan offset at the moment the current drag started. Each move adds the finger delta to this
     * value rather than to TX, so deltas do not build up.
     */
    float tTX = 0, tTY = 0;
    /**
     * Zoom relative to the CENTER_INSIDE fit. The value 1 means fitted, and the code never lets it
     * drop below 1.
     */
    float GScale = 1.0F;
    /**
     * Finger spacing when the pinch began, spacing now, and GScale when the pinch began. Their
     * ratio drives the pinch zoom.
     */
    float dist0, distCurrent, GScale0;
    /**
     * Pan offset when the pinch began, scaled by the same pinch ratio as the zoom.
     */
    float TX0, TY0;
    /**
     * Screen point where the current one-finger gesture began. After a pinch it is moved to the
     * finger still down.
     */
    PointF start = new PointF();
    boolean QuizMode = false;
    TextView infoName;
    TextView infoDetail;
    /**
     * Image matrix at the start of a gesture. Every move builds a fresh matrix from a copy of it,
     * so each event applies the total change since the gesture began rather than adding onto the
     * last event.
     */
    Matrix savedMatrix = new Matrix();
    int category = 0;
    /**
     * Index of the selected label in the current plate's label array, or -1 when nothing is
     * selected.
     */
    int labelID;
    /**
     * True while the plate is zoomed under a MATRIX scale type. While it is set, one-finger moves
     * drag the image and the drag is committed on lift.
     */
    boolean PanMode = false;
    /**
     * True between the second finger going down and one of two fingers lifting. Only then does
     * ACTION_MOVE treat the gesture as a pinch.
     */
    boolean MultiTouch = false;
    boolean Pinched = false; // a second finger came down since the last ACTION_DOWN
    /**
     * Decoded only in HalfColorMode and recycled by the Home button or Back key before finishing.
     */
    Bitmap myBitmap = null;
    String mTitle = "Title";
    String mName = "Name";
    /**
     * Name of the selection in the chosen language. It is set only by FindDetailForeign.
     */
    String mFName = "Foreign Name";
    String mDetail = "Detail";
    /**
     * 0 uses the English tables; 1, 2 and 3 pick the French, Spanish and German tables in
     * FindDetailForeign and the matching placeholder text.
     */
    int LangChoice = 0;
    /**
     * When true, the plate is decoded as RGB_565 into myBitmap instead of being set as a resource.
     */
    boolean HalfColorMode = true;

    /**
     * Lookup tables read by FindDetail, FindSoundName and FindDetailForeign. They are searched by
     * matching a normalized name, and the matching index is then used to read the parallel arrays.
     */
    MuscleInfoDetail muscleInfoDetail;
    MuscleInfoDetailFR muscleInfoDetailFR;
    MuscleInfoDetailES muscleInfoDetailES;
    MuscleInfoDetailDE muscleInfoDetailDE;

    /**
     * One x,y marker per label in plate pixels, in the same order as the labels. Label i's marker
     * sits at [2i] and [2i+1], and FindLabel returns the label whose marker is closest to the tap.
     */
    private float[] mNeckAnglePts
            = {413, 518, 380, 595, 477, 810, 408, 822,
            332, 743, 243, 579, 195, 534, 344, 510};
    private String[] mNeckAngleLabels
            = {"stylohyoid L", "thyrohyoid L", "omohyoid L", "sternothyroid L",
            "sternohyoid", "mylohyoid", "digastric L", "hyoglossus L"};
    /**
     * Pairs of (first outline point, point count) into the B-points array, one pair per label. For
     * example, label 1 "thyrohyoid L" has the pair 14,10, so the tap handler copies floats 28
     * through 47. Each start equals the previous start plus its count, so the outlines lie back to
     * back.
     */
    private int[] mNeckAngleIndex
            = {0, 14,  14, 10,  24, 20,  44, 25, 69, 26, 95, 31, 126, 22, 148, 13};
    /**
     * Outlines of all eight labels, joined together as flat x,y pairs in plate pixels. They are
     * sliced by the index table above.
     */
    private float[] mNeckAngleBPts = {307, 571, 334, 549, 367, 527, 417, 505, 452, 494, 519, 477, 554, 465, 605, 454, 605, 460, 592, 471, 514, 498, 442, 519, 350, 553, 314, 573, 315, 575, 340, 560, 376, 545,
            400, 584, 422, 632, 427, 650, 418, 657, 394, 649, 365, 645, 339, 612, 287, 593, 295, 579, 312, 574, 347, 623, 400, 707, 452, 773, 501, 815, 552, 837, 631, 854, 703, 865, 748, 877, 747, 887, 695, 876, 619, 863, 546, 851, 494, 836, 452, 815, 411, 777, 344, 679, 318, 637,
            377, 667, 389, 689, 404, 711, 419, 736, 442, 803,
            418, 785, 376, 722, 362, 703, 355, 710, 351, 724, 355, 744, 378, 808,
            418, 912, 437, 977, 435, 995, 423, 1012, 456, 1003, 465, 985, 473, 946, 467, 888, 461, 843, 448, 810, 426, 740, 409, 696, 394, 665,
            253, 625, 270, 611, 280, 603, 290, 598, 298, 603, 306, 623, 318, 656, 329, 682, 354, 736, 379, 812, 402, 868, 427, 942, 439, 987, 434, 996, 408, 1015, 396, 1016, 355, 1016, 354, 991, 348, 931, 335, 874, 329, 831, 315, 783, 301, 741, 274, 716, 266, 701, 256, 660,
            126, 538, 129, 536, 151, 524, 178, 516, 210, 512, 244, 507, 265, 501, 264, 522, 269, 543, 268, 546, 230, 534, 196, 522, 190, 518, 176, 519, 151, 528, 134, 538, 142, 542, 172, 548, 205, 557, 233, 559, 259, 563, 272, 563, 277, 565, 287, 578, 281, 589, 267, 605, 261, 608, 243, 611, 234, 607, 208, 585, 161, 557, 132, 537, 139, 528, 163, 519, 180, 514, 195, 519, 235, 537, 282, 553, 304, 554, 335, 539, 360, 525, 415, 502, 457, 484, 516, 471, 602, 465, 614, 485, 486, 514, 435, 524, 322, 556, 301, 560, 274, 564, 234, 561, 164, 548,
            300, 497, 314, 493, 335, 493, 372, 490, 408, 489, 415, 490, 405, 507, 392, 514, 372, 522, 334, 538, 317, 548, 303, 551, 297, 553,
    };

    /**
     * Five markers for the five labels below, in the same order.
     */
    private float[] mNeckInferPts
            = {180, 466, 437, 361, 358, 183, 522, 510, 250, 321, };
    private String[] mNeckInferLabels
            = {"stylohyoid R", "thyrohyoid L", "mylohyoid", "digastric L", "hyoglossus R"};
    /**
     * Example: label 2 "mylohyoid" has the pair 31,24, so its outline is floats 62 through 109 of
     * the B-points array.
     */
    private int[] mNeckInferIndex
            = {0, 19, 19, 12, 31, 24, 55, 25, 80, 15};
    private float[] mNeckInferBPts = {120, 643, 117, 611, 128, 556, 144, 515, 162, 478, 194, 425, 216, 393, 246, 351, 267, 329, 291, 310, 299, 304, 293, 319, 272, 336, 241, 376, 214, 421, 181, 485, 151, 551, 131, 620, 127, 647, // stylohyoid R
            410, 344, 411, 328, 412, 310, 429, 332, 444, 351, 456, 375, 464, 389, 463, 404, 458, 426, 449, 405, 435, 375, 420, 352, // thyrohyoid L
            265, 247, 266, 215, 273, 182, 281, 151, 299, 114, 324, 99, 353, 92, 370, 93, 394, 105, 417, 121, 434, 155, 445, 201, 448, 237, 447, 250, 427, 253, 410, 253, 394, 268, 391, 279, 390, 293, 328, 295, 308, 292, 313, 279, 308, 263, 287, 248, 372, 60, 390, 61, 414, 85, 414, 107,
            413, 146, 409, 238, 409, 297, 415, 313, 442, 346, 470, 382, 497, 431, 520, 471, 543, 519, 568, 571, 591, 629, 596, 655, 592, 664, 583, 660, 536, 565, 475, 442, 446, 374, 418, 338, 404, 318, 395, 269, 379, 145, 252,
            265, 268, 280, 289, 293, 300, 312, 288, 346, 275, 368, 272, 402, 281, 426, 279, 451, 262, 439, 227, 428, 207, 426, 219, 386, 223, 353, 229, 327,
    };

    /**
     * Two markers, one for each serratus label. FindLabel also searches these for any category
     * above 6.
     */
    private float[] mMuscleSerratusPoPts
            = {386, 286, 335, 530, };
    private String[] mMuscleSerratusPoLabels
            = {"serratus posterior superior", "serratus posterior inferior"};
    /**
     * The superior outline is points 0 to 14 and the inferior outline is the next 11 points.
     */
    private int[] mMuscleSerratusPoIndex = {0, 15, 15, 26};
    private float[] mMuscleSerratusPoBPts = {324, 281, 330, 300, 327, 318, 329, 338, 365, 310, 372, 311, 393, 327, 409, 340, 414, 325, 409, 309, 409, 276, 391, 259, 375, 245, 367, 243, 346, 259, 286, 487, 297, 468, 321, 484, 356, 508, 367, 515, 376, 514, 408, 492, 437, 469, 451, 481, 453, 489, 440, 498, 451, 517, 437, 527, 443, 548, 431, 552, 435, 562, 399, 574, 369, 583, 339, 573, 303, 564, 307, 553, 295, 547, 301, 526, 285, 518, 303, 497, 293, 493, };

    /**
     * Eight markers, in label order.
     */
    private float[] mSpineDeepPts
            = {407, 289, 369, 556, 433, 643, 389, 848, 398, 91, 363, 106, 427, 122, 324, 86, };//16

    private String[] mSpineDeepLabels
            = {"rotatores R", "multifidus L", "intertransversarii R", "interspinalis lumborum", "rectus capitis posterior minor", "rectus capitis posterior major", "obliquus capitis inferior", "obliquus capitis superior"};
    /**
     * Example: label 2 "intertransversarii R" has the pair 49,33, so a tap copies 66 floats
     * starting at float 98.
     */
    private int[] mSpineDeepIndex = {0, 27, 27, 22, 49, 33, 82, 7, 89, 7, 96, 17, 113, 15, 128, 13};
    private float[] mSpineDeepBPts = {394, 146, 424, 170, 421, 200, 420, 246, 417, 274, 418, 329, 418, 364, 416, 399, 419, 437, 421, 483, 420, 525, 421, 572, 422, 621, 421, 658, 421, 703, 423, 747, 433, 781, 438, 824, 439, 873, 440, 906, 456, 939, 428, 934, 394, 912, 390, 868, 392, 593, 390, 334, 395, 179,
            354, 208, 363, 176, 372, 144, 381, 141, 383, 177, 384, 292, 386, 376, 384, 457, 384, 532, 384, 615, 385, 723, 385, 782, 379, 805, 364, 846, 355, 840, 361, 804, 353, 737, 352, 679, 346, 640, 349, 559, 355, 392, 348, 289,
            439, 134, 441, 169, 439, 226, 438, 260, 437, 307, 432, 340, 429, 386, 430, 430, 431, 493, 438, 539, 437, 582, 436, 673,
            429, 699, 428, 721, 430, 743, 438, 787, 443, 847, 444, 890, 446, 927, 452, 970, 446, 977, 427, 958, 419, 934, 416, 868, 415, 801, 419, 708, 426, 668, 429, 592, 420, 476, 420, 374, 429, 275, 428, 208, 432, 138,
            384, 805, 392, 808, 392, 869, 391, 923, 391, 946, 384, 942, 384, 860,
            362, 89, 380, 103, 394, 103, 408, 92, 413, 86, 392, 84, 372, 83, 340, 87, 361, 87, 369, 102, 379, 125, 383, 133, 392, 133, 406, 112, 416, 86,
            436, 87, 432, 94, 424, 108, 411, 128, 396, 138, 383, 138, 376, 137, 362, 123, 349, 104, 328, 105, 342, 109, 357, 121, 376, 135, 379, 140, 402, 138, 424, 120, 441, 107, 448, 107, 429, 131, 399, 149, 387, 143, 378, 151, 351, 134, 333, 116,
            316, 78, 324, 97, 328, 105, 332, 85, 368, 87, 408, 83, 444, 85, 447, 104, 457, 87, 463, 77, 440, 82, 362, 83, 336, 82,
    };

    /**
     * Eleven markers for the eleven foot labels.
     */
    private float[] mMuscleFootPts
            = {101, 138, 156, 195, 215, 208, 291, 131, 298, 227, 210, 451, 444, 554, 566, 587, 620, 645, 546, 400, 449, 336,};//22

    private String[] mMuscleFootLabels
            = {"tibialis anterior R", "extensor hallucis longus R", "extensor digitorum longus R", "peroneus longus R", "peroneus brevis R",
            "extensor digitorum brevis R", "abductor hallucis R", "flexor digitorum brevis R", "abductor digiti minimi foot R", "flexor digitorum longus R", "flexor hallucis longus R"};
    /**
     * Example: label 3 "peroneus longus R" has the pair 92,11, so its outline is floats 184
     * through 205.
     */
    private int[] mMuscleFootIndex = {0, 16,  16, 23,  39, 53,  92, 11,  103, 14,  117, 18,  135, 20,  155, 32,  187, 20,  207, 40,  247, 12, };
    private float[] mMuscleFootBPts = {81, 3, 97, 27, 113, 68, 117, 89, 104, 119, 85, 146, 71, 174, 84, 198, 91, 206, 94, 196, 84, 184, 95, 168,
            119, 135, 137, 85, 151, 39, 167, 2, 169, 8, 152, 33, 154, 47, 166, 74, 167, 99, 148, 175, 135, 210, 125, 303, 75, 500, 52, 650, 44, 770, 41, 854, 39, 886, 53, 885, 59, 812, 71, 649, 98, 474, 146, 291, 167, 223, 200,
            117, 205, 97, 183, 77, 175, 32, 172, 2, 175, 38, 194, 89, 211, 116, 213, 141, 209, 194, 167, 352, 135, 432, 124, 558, 136, 671, 144, 818, 139, 945, 150, 950, 157, 872, 160, 716, 140, 499, 166, 387, 196, 290,
            184, 378, 180, 459, 187, 608, 205, 722, 212, 854, 215, 908, 232, 907, 218, 703, 203, 581, 203, 400, 205, 335, 215, 417, 232, 483, 254, 643, 275, 771, 292, 853, 308, 851, 275, 638, 251, 490, 229, 405, 222, 326, 225, 304, 247, 395, 278, 492, 318, 620, 335, 724, 345, 780, 363, 768, 315, 549, 258, 379, 232, 222, 233, 160, 228, 104, 227, 41, 225, 2, 241, 65, 261, 92, 283, 135, 292, 165, 294, 188, 307, 217, 311, 183, 300, 140, 278, 95, 258, 65, 240, 43, 257, 145, 274, 186, 294, 243, 299, 287, 304, 331, 314, 382, 316, 417, 321, 428, 337, 414, 331, 370, 320, 294, 308, 221, 285, 168, 266, 124, 190, 251,
            200, 220, 231, 219, 234, 253, 236, 300, 246, 365, 255, 441, 251, 500, 267, 621, 278, 710, 228, 715, 168, 720, 156, 721, 156, 672, 149, 608, 163, 422, 175, 323, 179, 288, 414, 211, 409, 236, 411, 279, 427, 338, 450, 407, 464, 499, 475, 598, 506, 741, 529, 834, 512, 846, 499, 875, 494, 875, 462, 766, 431, 630, 423, 522, 419, 387, 406, 328, 401, 277, 399, 241, 402, 213,
            529, 52, 527, 192, 518, 264, 510, 431, 494, 579, 504, 708, 539, 821, 570, 825, 584, 830, 602, 585, 627, 403, 658, 226, 681, 145, 666, 144, 655,
            184, 637, 250, 615, 315, 602, 400, 583, 449, 599, 255, 609, 128, 610, 94, 596, 92, 593, 132, 585, 290, 566, 407, 546, 499, 526, 627, 532, 417, 538, 264, 542, 133, 544, 54, 582, 814, 589, 729, 600, 633, 618,
            571, 659, 493, 686, 441, 698, 381, 716, 337, 718, 351, 700, 414, 695, 451, 683, 484, 667, 523, 651, 612, 639, 682, 633, 783, 625, 828, 623, 843, 604, 844, 585, 831, 525, 625, 530, 553, 540, 481, 540, 400, 525, 288, 526,
            264, 540, 278, 543, 339, 549, 409, 553, 437, 569, 384, 580, 315, 591, 192, 594, 202, 584, 297, 581, 350, 589, 405, 618, 431, 625, 427, 633, 399, 644, 355, 650, 281, 659, 215, 666, 192, 665, 234, 657, 303, 646, 391, 628, 451, 615, 486, 614, 515, 628,
            491, 657, 406, 676, 344, 692, 301, 710, 232, 719, 229, 706, 293, 664, 425, 634, 509, 615, 539, 426,
            103, 443, 112, 443, 168, 449, 249, 456, 314, 466, 425, 479, 531, 485, 577, 481, 642, 468, 547, 445, 388, 436, 269,
    };

    /**
     * Six markers for the six eye muscle labels.
     */
    private float[] mEyeMusclePts
            = {492, 161, 324, 171, 414, 121, 340, 263, 360, 332, 454, 360, };//12

    private String[] mEyeMuscleLabels
            = {"superior rectus R", "superior oblique R", "levator palpebrae superioris R", "lateral rectus R",
            "inferior rectus R", "inferior oblique R"};
    /**
     * Example: label 1 "superior oblique R" has the pair 22,10, so 20 floats are copied starting
     * at float 44.
     */
    private int[] mEyeMuscleIndex = {0, 22,  22, 10,  32, 20,  52, 22,  74, 22,  96, 17, };
    private float[] mEyeMuscleBPts = {198, 189, 232, 178, 291, 159, 339, 146, 386, 133, 416, 133, 449, 142, 460, 146, 485, 143, 502, 158, 508, 169, 495, 176, 487, 171, 469, 157, 441, 146, 399, 145, 357, 158,
            251, 183, 214, 197, 197, 211, 189, 209, 192, 195, 231, 192, 272, 179, 319, 168, 363, 160, 390, 155, 376, 164, 345, 171, 300, 182, 251, 195,
            231, 201, 192, 180, 204, 186, 228, 182, 251, 172, 292, 161, 336, 146, 381, 135, 407, 133, 427, 135, 447, 142, 457, 148, 469, 146, 492, 137, 506, 130, 498, 120, 457, 109, 419, 113, 367, 126, 307, 144, 229, 167, 183, 206, 198, 220, 242, 227, 290, 231, 347, 238, 393, 239, 433, 240, 450, 241, 450, 258, 454, 284, 452, 295, 441, 299, 402, 301, 349, 295, 314, 284, 274, 267, 238, 256, 204, 244, 184, 239, 165, 236, 167, 224, 173, 216, 185, 238,
            250, 258, 277, 279, 341, 306, 359, 311, 382, 338, 404, 346, 414, 354, 449, 357, 479, 348, 506, 328, 516, 321, 509, 340, 487, 357, 474, 357, 435, 367, 408, 365, 379, 352, 336, 333, 277, 298, 224, 264, 189, 245,
            401, 331, 418, 326, 437, 324, 451, 334, 464, 351, 473, 361, 483, 357, 500, 345, 509, 340, 514, 341, 505, 354, 489, 362, 473, 371, 460, 372, 441, 374, 422, 362, 409, 349,
    };

    /**
     * Five markers for the five back-of-leg labels.
     */
    private float[] mLegBackPts
            = {271, 374, 450, 397, 481, 322, 470, 586, 506, 669,};//10

    private String[] mLegBackLabels
            = {"popliteus L", "popliteus R", "plantaris R", "soleus R", "peroneus longus R"};
    /**
     * Example: label 4 "peroneus longus R" has the pair 73,21, so the last 42 floats of the
     * outline table are copied.
     */
    private int[] mLegBackIndex = {0, 14,  14, 16,  30, 22,  52, 21,  73, 21,};
    private float[] mLegBackBPts = {219, 282, 225, 290, 232, 310, 258, 338, 288, 368, 303, 379, 305, 402, 296, 422, 287, 427, 273, 408,
            253, 375, 230, 337, 218, 309, 215, 289,
            438, 382, 451, 369, 466, 355, 501, 321, 514, 307, 519, 289, 526, 283, 528, 295, 520, 318, 504, 347, 491, 374, 476, 394, 458, 422, 451, 422, 444, 412, 441, 398,
            490, 250, 497, 258, 494, 278, 494, 315, 485, 370, 471, 433, 450, 532, 442, 609, 446, 707, 449, 752, 448, 798, 449, 838,
            439, 746, 430, 674, 429, 607, 437, 534, 449, 472, 465, 378, 470, 330, 471, 303, 480, 273, 485, 255, 499, 359, 514, 376, 514, 409, 505, 529, 490, 650, 486, 747, 482, 775, 471, 820, 467, 887, 470, 921, 471, 928, 455, 924, 446, 930, 447, 875, 447, 836, 436, 759, 424, 684, 420, 561, 429, 512, 448, 447, 454, 427, 514, 379, 527, 363, 533, 369, 533, 445, 533, 517, 527, 591, 519, 666, 510, 723, 494, 786, 484, 880, 489, 917, 501, 951, 495, 953, 486, 931, 479, 902, 477, 854, 487, 779, 489, 697, 496, 621, 510, 494, 513, 412,
    };

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // set up the application window
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Together with the no-title request, this makes the window fullscreen. Both happen before
        // setContentView, which requestWindowFeature requires.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
          WindowManager.LayoutParams.FLAG_FULLSCREEN); 
        
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The category selects the plate, its size and its marker tables. 0 is the deep neck
        // plate, and any value above 6 falls through to the brain plate, which has no markers set.
        category = intent.getIntExtra("category", 0);
        mTitle = intent.getStringExtra("title");
        LangChoice = intent.getIntExtra("languageChoice", 0);
        HalfColorMode = intent.getBooleanExtra("halfcolor", true);
        
        // Restores the selection after the activity is recreated. The keys must match the ones
        // written in onSaveInstanceState exactly, or the values come back as defaults.
        if (savedInstanceState != null) {
            labelID = savedInstanceState.getInt("Lable ID");
            mBoundPts = savedInstanceState.getFloatArray("Bound Array");
            mName = savedInstanceState.getString("Name");
            mDetail = savedInstanceState.getString("Detail");
        } else {
            // -1 makes InitializeUI skip its restore block.
            labelID = -1;
        }
        
        Display display = getWindowManager().getDefaultDisplay(); 
        // Chooses the portrait or landscape layout from the display size. Both layouts must
        // contain the same view ids, because InitializeUI looks them all up.
        if (display.getWidth() < display.getHeight()) {
          setContentView(R.layout.imagearea); 
        } else {
          setContentView(R.layout.imagearealan);            
        }
        // The lookup tables must exist before InitializeUI, because its restore path calls
        // FindDetail or FindDetailForeign.
        muscleInfoDetail = new MuscleInfoDetail();
        muscleInfoDetailFR = new MuscleInfoDetailFR();
        muscleInfoDetailES = new MuscleInfoDetailES();
        muscleInfoDetailDE = new MuscleInfoDetailDE();
        InitializeUI();
    }

    /**
     * Binds the views of the current layout, loads the plate for the category, restores any
     * selection and installs every button and touch listener. onCreate and onConfigurationChanged
     * call it after each setContentView, so all listeners are rebuilt against the new views.
     */
    public void InitializeUI() {
        image = (ImageAreaView)findViewById(R.id.imagesingle);
        Display display = getWindowManager().getDefaultDisplay();
        // Displays under 500 pixels tall are flagged as small to the image view.
        if (display.getHeight() < 500) {
            image.setSmallScreen(true);
        } else {
            image.setSmallScreen(false);
        }
        
        infoName = (TextView)findViewById(R.id.aname);
        infoDetail = (TextView)findViewById(R.id.adetail);
        // Lets long detail text scroll inside its TextView.
        infoDetail.setMovementMethod(new ScrollingMovementMethod());
        // Placeholder text in the chosen language. It shows until a tap or the restore block
        // replaces it, and the plate title overwrites the name line just below.
        if (LangChoice == 1) {
            infoName.setText("Nom est ici");
            infoDetail.setText("Les informations détaillées sont ici");
        } else if (LangChoice == 2) {
            infoName.setText("Nombre está aquí");
            infoDetail.setText("Información detallada está aquí");
        } else if (LangChoice == 3) {
            infoName.setText("Name ist hier");
            infoDetail.setText("Detaillierte Informationen finden Sie hier");
        } else {
            infoName.setText("Name is here");
            infoDetail.setText("Detail information is here");
        }
        
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 uses two bytes per pixel instead of four for ARGB_8888, which halves the decoded
        // plate's memory. These options are used only in the HalfColorMode branches.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        
        
        // Each branch sets the plate size its marker coordinates were measured in, then hands the
        // view the markers and labels. MappingPoint depends on these sizes matching the drawable.
        if (category == 0) {
            img_width = 750;
            img_height = 1024;
            infoName.setText(mTitle);
            if (HalfColorMode) {
                myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.muscles_neck_deep, options);
                image.setImageBitmap(myBitmap);
            } else {
                image.setImageResource(R.drawable.muscles_neck_deep);        
            }
            image.setPoints(mNeckAnglePts);
            image.setLabels(mNeckAngleLabels);
        } else if (category == 1) {
            img_width = 750;
            img_height = 1024;
            infoName.setText(mTitle);
            if (HalfColorMode) {
                myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.muscle_neck_inferior, options);
                image.setImageBitmap(myBitmap);
            } else {
                image.setImageResource(R.drawable.muscle_neck_inferior);
            }
            image.setPoints(mNeckInferPts);
            image.setLabels(mNeckInferLabels);            
        } else if (category == 2) {
            img_width = 750;
            img_height = 1024;
            infoName.setText(mTitle);
            if (HalfColorMode) {
                myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.muscle_serratus_posterior, options);
                image.setImageBitmap(myBitmap);
            } else {
                image.setImageResource(R.drawable.muscle_serratus_posterior);                
            }
            image.setPoints(mMuscleSerratusPoPts);
            image.setLabels(mMuscleSerratusPoLabels);            
        } else if (category == 3) {
            img_width = 750;
            img_height = 1024;
            infoName.setText(mTitle);
            if (HalfColorMode) {
                myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.muscles_spine_deep, options);
                image.setImageBitmap(myBitmap);
            } else {
                image.setImageResource(R.drawable.muscles_spine_deep);
            }
            image.setPoints(mSpineDeepPts);
            image.setLabels(mSpineDeepLabels);            
        } else if (category == 4) {
            img_width = 750;
            img_height = 1024;
            infoName.setText(mTitle);
            if (HalfColorMode) {
                myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.muscle_lowerlegd, options);
                image.setImageBitmap(myBitmap);
            } else {
                image.setImageResource(R.drawable.muscle_lowerlegd);
            }
            image.setPoints(mLegBackPts);
            image.setLabels(mLegBackLabels);            
        } else if (category == 5) {
            img_width = 750;
            // This plate is 1019 pixels tall, not 1024, so MappingPoint centres it on 509 instead
            // of 512.
            img_height = 1019;
            infoName.setText(mTitle);
            if (HalfColorMode) {
                myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.muscles_foot, options);
                image.setImageBitmap(myBitmap);
            } else {
                image.setImageResource(R.drawable.muscles_foot);
            }
            image.setPoints(mMuscleFootPts);
            image.setLabels(mMuscleFootLabels);            
        } else if (category == 6) {
            img_width = 750;
            img_height = 1024;
            infoName.setText(mTitle);
            if (HalfColorMode) {
                myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.eye_muscle, options);
                image.setImageBitmap(myBitmap);
            } else {
                image.setImageResource(R.drawable.eye_muscle);
            }
            image.setPoints(mEyeMusclePts);
            image.setLabels(mEyeMuscleLabels);            
        } else {
            // The fallback brain plate sets no points or labels, so a tap here still runs
            // FindLabel but copies no outline.
            img_width = 1200;
            img_height = 1209; 
            infoName.setText(mTitle); 
            if (HalfColorMode) {
                myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.brain_la, options);
                image.setImageBitmap(myBitmap);
            } else {
                image.setImageResource(R.drawable.brain_la);            
            }
        }
        // The view needs the plate size as well as the image.
        image.setImageSize(img_width, img_height);

        ImageButton ZoomInBtn = (ImageButton)findViewById(R.id.ZInButton);
        ImageButton ZoomOutBtn = (ImageButton)findViewById(R.id.ZOutButton);
        ImageButton HomeBtn = (ImageButton)findViewById(R.id.HomeButton);
        ImageButton QuizBtn = (ImageButton)findViewById(R.id.quizbutton);
        ImageButton DetailBtn = (ImageButton)findViewById(R.id.DetailButton);
        ImageButton SoundBtn = (ImageButton)findViewById(R.id.SoundButton);
        
        // The name is shown first. In the foreign path, FindDetailForeign then overwrites infoName
        // with the translated name and sets mFName and mDetail, while the English path sets only
        // mDetail. QuizMode still holds its value here after onConfigurationChanged, so the text
        // is masked again.
        if (labelID != -1) { // Recover the information after the rotation of device
            image.setLabelID(labelID);
            image.setBoundPoints(mBoundPts);
            infoName.setText(mName);
            if (LangChoice > 0) {
                FindDetailForeign(mName);
            } else {
                mDetail = FindDetail(mName);
            }
            infoDetail.setText(mDetail);
            if (QuizMode) {
                infoName.setText("???");
                infoDetail.setText("Information is not available.");
            }
            // Returns the detail text to its top after it changes.
            infoDetail.scrollTo(0, 0);
        }   
        
        // Zooms 1.5x about the view centre while GScale is under 5. Starting from 1 the steps are
        // 1.5, 2.25, 3.375 and 5.0625, after which the button does nothing.
        ZoomInBtn.setOnClickListener(new OnClickListener() {   
            public void onClick(View v) {
                if (GScale < 5.0) {
                    view_width = image.getWidth();
                    view_height = image.getHeight();
                    Matrix mat = image.getImageMatrix();        
                    // Scaling about the view centre multiplies the plate's offset from that centre
                    // by the same factor. That is why TX and TY are multiplied by 1.5 below to
                    // stay in step with the matrix.
                    mat.postScale((float)1.5, (float)1.5, view_width/2, view_height/2);                
                    image.setScaleType(ScaleType.MATRIX);
                    image.setImageMatrix(mat);
                    GScale = GScale * (float)1.5;
                    TX = TX * (float)1.5;
                    TY = TY * (float)1.5;
                    image.setViewPar(TX, TY, GScale);
                    // Once zoomed, one-finger drags pan the image.
                    PanMode = true;
                    image.invalidate();
                }
            }
        } );

        ZoomOutBtn.setOnClickListener(new OnClickListener() {   
            public void onClick(View v) { 
                view_width = image.getWidth();
                view_height = image.getHeight();
                float[] f = new float[9];  
                Matrix mat = image.getImageMatrix();        
                mat.getValues(f);
                // Reads the matrix's absolute image scale, not GScale, because the check below
                // compares against image-pixel-to-view ratios.
                float scaleX = f[Matrix.MSCALE_X]; 
                // Snap back to fit when one more 0.67 step would bring the image scale under the
                // view-to-plate ratio of the tighter axis. For an 800 px tall view that ratio is
                // 800 / 1024 = 0.78. A current scale of 1.1 gives 0.737, so the view resets
                // instead of shrinking.
                if (scaleX * 0.67 < Math.min((float) view_width / img_width, (float) view_height / img_height)) {
                    // Returns to the fitted view. GScale and the pan reset together so that
                    // MappingPoint matches what is drawn.
                    image.setScaleType(ScaleType.CENTER_INSIDE);
                    GScale = (float) 1.0;
                    TY = TX = (float) 0.0;
                    image.setViewPar(TX, TY, GScale);
                    PanMode = false;
                    image.invalidate();
                } else {
                    // 0.667 roughly undoes a 1.5 step: 1.5 × 0.667 = 1.0005. The pan offset
                    // shrinks with the zoom for the same reason as when zooming in.
                    mat.postScale((float)0.667, (float)0.667, view_width/2, view_height/2);                
                    image.setScaleType(ScaleType.MATRIX);
                    image.setImageMatrix(mat);
                    GScale = GScale * (float)0.667;
                    TX = TX * (float)0.667;
                    TY = TY * (float)0.667;
                    image.setViewPar(TX, TY, GScale);
                    image.invalidate();
                }                
            }
        } );

        // Frees the decoded plate, swaps the view to a small drawable and finishes. The Back key
        // follows the same steps in onKeyDown.
        HomeBtn.setOnClickListener(new OnClickListener() {   
            public void onClick(View v) { 
                if (myBitmap != null){
                    myBitmap.recycle();
                    myBitmap = null;
                }                
                if (image != null) {
                    image.setImageResource(R.drawable.tiny);
                }                
                System.gc();
                finish();              
            }
        } );

        // Toggles quiz mode and its button icon. The text is only masked or restored when a label
        // is selected; on leaving quiz mode the translated name is shown if a foreign language is
        // active.
        QuizBtn.setOnClickListener(new OnClickListener() {   
            public void onClick(View v) {     
                if (!QuizMode) {
                    image.setQuizMode(true);
                    QuizMode = true;
                    QuizBtn.setImageDrawable(getResources().getDrawable(R.drawable.quiz_on));
                    if (labelID >= 0) {
                        infoName.setText("???");    
                        infoDetail.setText("Information is not available.");
                    }
                } else {
                    image.setQuizMode(false);
                    QuizMode = false;
                    QuizBtn.setImageDrawable(getResources().getDrawable(R.drawable.quiz_off));
                    if (labelID >= 0) {
                        infoName.setText(LangChoice > 0 ? mFName : mName);    
                        infoDetail.setText(mDetail);
                    }                    
                }
                image.invalidate();
            }
        } );
        
        DetailBtn.setOnClickListener(new OnClickListener() {   
            public void onClick(View v) {    
                AlertDialog.Builder helpBuilder = new AlertDialog.Builder(InteractiveMusclesDeep.this);
                // The title comes from the visible name line, so in quiz mode the dialog title is
                // "???".
                String mDlgTitle = infoName.getText().toString();
                if (labelID < 0) {
                    helpBuilder.setTitle("Info");
                    helpBuilder.setMessage("Please select the muscle!"); 
                } else {
                    helpBuilder.setTitle(mDlgTitle);
                    helpBuilder.setMessage(QuizMode ? "Information is not available." : mDetail);
                }                                
                helpBuilder.setPositiveButton("OK", 
                    new DialogInterface.OnClickListener() { 
                        public void onClick(DialogInterface dialog, int which) { 
                            return;
                        }
                    }); 
                AlertDialog helpDialog = helpBuilder.create(); 
                helpDialog.show();
            }
        } );
        
        SoundBtn.setOnClickListener(new OnClickListener() {   
            public void onClick(View v) {    
                // FindSoundName returns -1000 when the name has no entry. The check below catches
                // that and plays a generic prompt instead. For example, before any tap mName is
                // "Name", which matches nothing and so plays the prompt.
                int soundname  = InteractiveMusclesDeep.this.FindSoundName(mName);
                if (soundname < -999) {
                    soundname = R.raw.select_object;
                }
                MediaPlayer mPlayer = MediaPlayer.create(InteractiveMusclesDeep.this, soundname); 
                // Each press creates its own player and releases it when playback ends.
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) { mp.release(); }
                });
                mPlayer.start();
            }
        } );
        
        image.setOnTouchListener(new OnTouchListener() {   
            // The counter i is used in the outline copy loops; the distances and ttscale carry
            // pinch values between cases of this listener.
            int i;
            float distx, disty, ttscale;
            public boolean onTouch(View v, MotionEvent event) {
                // Masking strips the pointer index bits, so second-finger events arrive as
                // ACTION_POINTER_DOWN and ACTION_POINTER_UP.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case(MotionEvent.ACTION_DOWN):
                {
                    // Records where the gesture began and clears Pinched. If zoomed, it snapshots
                    // the matrix and pan so that moves can be applied from this state.
                    start.set(event.getX(), event.getY());
                    Pinched = false;
                    if (PanMode) {
                        Matrix mat = image.getImageMatrix();
                        savedMatrix.set(mat);
                        image.setScaleType(ScaleType.MATRIX);     
                        tTX = TX;
                        tTY = TY;
                    }
                    break;
                }
                // The second finger starts a pinch. Pan is switched off so moves scale instead of
                // drag, and the spacing, scale, pan and matrix are all snapshotted so every move
                // can be taken relative to them.
                case(MotionEvent.ACTION_POINTER_DOWN): {
                    MultiTouch = true;
                    Pinched = true;
                    PanMode = false;
                    distx = event.getX(0) - event.getX(1);
                    disty = event.getY(0) - event.getY(1);
                    dist0 = FloatMath.sqrt(distx * distx + disty * disty);    
                    GScale0 = GScale;
                    TX0 = TX;
                    TY0 = TY;
                    Matrix mat = image.getImageMatrix();
                    savedMatrix.set(mat);
                    image.setScaleType(ScaleType.MATRIX);     
                    break;
                }
                case(MotionEvent.ACTION_POINTER_UP): {
                    // Acts when two fingers become one; lifts while three or more fingers are down
                    // are ignored. The final spacing from pointers 0 and 1 sets the zoom, the same
                    // way ACTION_MOVE does.
                    if (event.getPointerCount() < 3) {
                        MultiTouch = false;
                        Matrix mat = new Matrix();
                        mat.set(savedMatrix);
                        distx = event.getX(0) - event.getX(1);
                        disty = event.getY(0) - event.getY(1);
                        distCurrent = FloatMath.sqrt(distx * distx + disty * disty); 
                        ttscale = (distCurrent / dist0);
                        GScale = GScale0 * ttscale;
                        // A pinch that ends below the fitted size snaps back to fit, and every
                        // snapshot is rebased to the fitted state.
                        if (GScale < 1.0) {
                            image.setScaleType(ScaleType.CENTER_INSIDE);
                            GScale = (float) 1.0;
                            TY = TX = (float) 0.0;
                            image.setViewPar(TX, TY, GScale);
                            PanMode = false;
                            mat = image.getImageMatrix();
                            savedMatrix.set(mat);
                            tTX = TX;
                            tTY = TY;
                            TX0 = TX;
                            TY0 = TY;
                            GScale0 = GScale;
                        } else {
                            mat.postScale(ttscale, ttscale, view_width/2, view_height/2);        
                            image.setScaleType(ScaleType.MATRIX);     
                            image.setImageMatrix(mat);     
                            TX = TX0 * ttscale;
                            TY = TY0 * ttscale;
                            image.setViewPar(TX, TY, GScale);
                            // After a pinch that stays at or above fit, the finger still down can
                            // pan. The result becomes the new savedMatrix, tTX and tTY, so that
                            // pan starts from it.
                            PanMode = true;
                            mat = image.getImageMatrix();
                            savedMatrix.set(mat);
                            image.setScaleType(ScaleType.MATRIX);     
                            tTX = TX;
                            tTY = TY;
                        }
                        // getActionIndex gives the lifting finger, so start is moved to the other
                        // one. Without this, the first pan move would jump by the distance between
                        // the two fingers.
                        int p = event.getActionIndex();                           
                        if (p == 0)  start.set(event.getX(1), event.getY(1));
                        if (p == 1)  start.set(event.getX(0), event.getY(0));
                        image.invalidate();
                    }
                    break;
                }
                case(MotionEvent.ACTION_MOVE): {
                    int numpt = event.getPointerCount();
                    // Pinch zoom: scale is current spacing over starting spacing. For example,
                    // dist0 200 and a current spacing of 300 give 1.5; with GScale0 2 and TX0 40,
                    // that yields GScale 3 and TX 60.
                    if (MultiTouch && numpt > 1) {
                        distx = event.getX(0) - event.getX(1);
                        disty = event.getY(0) - event.getY(1);
                        distCurrent = FloatMath.sqrt(distx * distx + disty * disty); 
                        ttscale = (distCurrent / dist0);
                        GScale = GScale0 * ttscale;
                        // Below fit, the view resets and dist0 is rebased to the current spacing.
                        // For example, with GScale0 1, pinching from 200 to 150 resets and sets
                        // dist0 to 150; spreading to 300 afterwards then gives a scale of 2.
                        if (GScale < 1.0) {
                            image.setScaleType(ScaleType.CENTER_INSIDE);
                            GScale = (float) 1.0;
                            TY = TX= (float) 0.0;
                            image.setViewPar(TX, TY, GScale);
                            PanMode = false;
                            Matrix mat = image.getImageMatrix();
                            savedMatrix.set(mat);
                            tTX = TX;
                            tTY = TY;
                            TX0 = TX;
                            TY0 = TY;
                            GScale0 = GScale;
                            dist0 = distCurrent;
                        } else {
                            // The matrix is rebuilt from savedMatrix each move, so the ratio is
                            // always taken from the pinch start and is not applied twice.
                            view_width = image.getWidth();
                            view_height = image.getHeight();
                            Matrix mat = new Matrix();
                            mat.set(savedMatrix);
                            mat.postScale(ttscale, ttscale, view_width/2, view_height/2);        
                            image.setScaleType(ScaleType.MATRIX);     
                            image.setImageMatrix(mat);
                            TX = TX0 * ttscale;
                            TY = TY0 * ttscale;
                            image.setViewPar(TX, TY, GScale);
                        }
                    
                        image.invalidate();
                    } else if (PanMode) {
                        float TranX = event.getX() - start.x;
                        float TranY = event.getY() - start.y;
                    
                        Matrix mat = new Matrix();
                        mat.set(savedMatrix);
                        mat.postTranslate(TranX, TranY);
                        image.setImageMatrix(mat);
                        TX = tTX + TranX;
                        TY = tTY + TranY;                    
                        image.setViewPar(TX, TY, GScale);
                        image.invalidate();
                    }
                    break;
                }
                case(MotionEvent.ACTION_UP): {
                    // A lift within 20 pixels of the start on both axes counts as a tap. With
                    // PanMode set, the pan is recomputed from the drag delta first, so it stays
                    // current either way.
                    int xDiff = (int) Math.abs(event.getX() - start.x);
                    int yDiff = (int) Math.abs(event.getY() - start.y);
                    if (PanMode) {
                        TX = tTX;
                        TY = tTY;
                        TX = TX + event.getX() - start.x;
                        TY = TY + event.getY() - start.y;
                    }
                    // The lift that ends a pinch is never a tap.
                    if (xDiff < 20 && yDiff < 20 && !Pinched) {      
                        float []screenPt = new float [2];
                        float []OutPt = new float [2];
                        screenPt[0] = event.getX();
                        screenPt[1] = event.getY();
                        // Converts the tap into plate pixels, undoing both the fit and the current
                        // zoom and pan.
                        MappingPoint(OutPt, screenPt);                        
                        labelID = FindLabel(OutPt); 
                        image.setLabelID(labelID);   
                        // Copies the selected label's outline. The start, in points, is
                        // Index[2·id] and becomes a float offset when doubled; the count
                        // Index[2·id+1] is doubled the same way. For category 3, label 2, that
                        // gives 66 floats from offset 98. Category 6 and below each copy from
                        // their own tables.
                        if (category == 0) {
                            mBoundPts
                              = new float[mNeckAngleIndex[labelID*2+1] * 2];
                           for (i=0; 
                             i< mNeckAngleIndex[labelID*2+1] * 2; i++) 
                                mBoundPts[i] 
                                  = mNeckAngleBPts[i 
                                  + mNeckAngleIndex[labelID*2+0] * 2];
                           mName = mNeckAngleLabels[labelID];
                        } else if (category == 1) {
                            mBoundPts 
                              = new float[mNeckInferIndex[labelID*2+1] * 2];
                           for (i=0; 
                             i< mNeckInferIndex[labelID*2+1] * 2; i++) 
                                mBoundPts[i] 
                                  = mNeckInferBPts[i 
                                  + mNeckInferIndex[labelID*2+0] * 2];
                           mName = mNeckInferLabels[labelID];
                        } else if (category == 2) {
                            mBoundPts 
                              = new float[mMuscleSerratusPoIndex[labelID*2+1]
                                        * 2];
                           for (i=0; i< mMuscleSerratusPoIndex[labelID*2+1] * 2; 
                             i++) mBoundPts[i]
                               = mMuscleSerratusPoBPts[i
                                + mMuscleSerratusPoIndex[labelID*2+0] * 2];
                           mName = mMuscleSerratusPoLabels[labelID];
                        } else if (category == 3) {
                            mBoundPts 
                              = new float[mSpineDeepIndex[labelID*2+1] * 2];
                           for (i=0; 
                             i< mSpineDeepIndex[labelID*2+1] * 2; i++) 
                                mBoundPts[i] 
                                  = mSpineDeepBPts[i 
                                  + mSpineDeepIndex[labelID*2+0] * 2];
                           mName = mSpineDeepLabels[labelID];
                        } else if (category == 4) {
                            mBoundPts 
                              = new float[mLegBackIndex[labelID*2+1] * 2];
                           for (i=0; i < mLegBackIndex[labelID*2+1] * 2; i++) 
                                mBoundPts[i] 
                                  = mLegBackBPts[i 
                                  + mLegBackIndex[labelID*2+0] * 2];
                           mName = mLegBackLabels[labelID];
                        } else if (category == 5) {
                            mBoundPts 
                              = new float[mMuscleFootIndex[labelID*2+1] * 2];
                           for (i=0; i < mMuscleFootIndex[labelID*2+1] * 2; i++) 
                                mBoundPts[i] 
                                  = mMuscleFootBPts[i 
                                  + mMuscleFootIndex[labelID*2+0] * 2];
                           mName = mMuscleFootLabels[labelID];
                        } else if (category == 6) {
                            mBoundPts 
                              = new float[mEyeMuscleIndex[labelID*2+1] * 2];
                           for (i=0; i < mEyeMuscleIndex[labelID*2+1] * 2; i++) 
                                mBoundPts[i] 
                                  = mEyeMuscleBPts[i 
                                  + mEyeMuscleIndex[labelID*2+0] * 2];
                           mName = mEyeMuscleLabels[labelID];
                        }
                        if (QuizMode) {
                          infoName.setText("???");
                        } else {
                          infoName.setText(mName);
                        }
                        // FindDetailForeign writes the translated name into infoName itself, so
                        // quiz mode has to mask it again afterwards.
                        if (LangChoice > 0) {
                            FindDetailForeign(mName);
                            if (QuizMode) infoName.setText("???");
                        } else {
                            mDetail = FindDetail(mName);
                        }
                        if (QuizMode) {
                          infoDetail.setText("Information is not available."); 
                        } else {
                          infoDetail.setText(mDetail);
                        }
                        infoDetail.scrollTo(0, 0);
                        // Hands the outline to the view, which invalidate below redraws.
                        image.setBoundPoints(mBoundPts);
                    } else if (PanMode) {
                        TX = tTX;
                        TY = tTY;
                        TX = TX + event.getX() - start.x;
                        TY = TY + event.getY() - start.y;
    
                        Matrix mat = new Matrix();
                        mat.set(savedMatrix);
                        mat.postTranslate(event.getX() - start.x, event.getY() - start.y); 
                        image.setImageMatrix(mat);
                    }      
                    // Each lift pushes the current pan and zoom to the view, including taps that
                    // changed nothing.
                    image.setViewPar(TX, TY, GScale);
                    image.invalidate();
                    break;
                }
                }
                // Consuming every event keeps the view receiving the rest of the gesture's MOVE
                // and UP events.
                return true;
            }
        } );        
            
    }

    /**
     * Back runs the same cleanup as the Home button before finishing; every other key goes to the
     * default handling.
     */
    @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    boolean handled = true;
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
          if (myBitmap != null){
            myBitmap.recycle();
            myBitmap = null;
          }
          
          if (image != null) {
            image.setImageResource(R.drawable.tiny);            
          }        
          System.gc();
          finish();
        } else {
          handled = super.onKeyDown(keyCode, event);
        }    
    return handled;   
  }    
    
    /**
     * Returns false, so any event routed here is reported as not consumed. Touches on the image go
     * to the listener installed in InitializeUI.
     */
    public boolean onTouch(View v, MotionEvent event)
    {        
        return false;
    }   
    
    @Override
    public void onStart()
    {
        super.onStart();

    }

    /**
     * Android calls this instead of recreating the activity only when the activity is declared as
     * handling these changes. It swaps the layout, rebuilds the UI from the current fields, which
     * restores any selection, and then resets zoom and pan because the new view starts fitted.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setContentView(R.layout.imagearealan);
            InitializeUI();
        }
        else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setContentView(R.layout.imagearea);
            InitializeUI();
        }
        // The reset runs for every configuration change, including ones that are neither landscape
        // nor portrait and so do not swap the layout.
        image.setScaleType(ScaleType.CENTER_INSIDE);
        GScale = (float) 1.0; 
        TX = (float) 0.0; TY = (float) 0.0;
        image.setViewPar(TX, TY, GScale);
        PanMode = false;
    }


    /**
     * Only the selection is saved, under the keys onCreate reads back. Zoom, pan and quiz mode
     * start fresh when the activity is recreated.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("Lable ID", labelID);
        outState.putFloatArray("Bound Array", mBoundPts);
        outState.putString("Name", mName);
        outState.putString("Detail", mDetail);
    }

    /**
     * Returns the index of the marker nearest Pt by straight-line distance in plate pixels,
     * keeping the earlier marker on a tie. Only markers closer than 1000 pixels count; if none is,
     * it returns 0. For example, in category 1 a tap at (185,470) is 6.4 pixels from marker 0 at
     * (180,466), so label 0 wins.
     */
    private int FindLabel(float [] Pt) {
        float ttDist, dx, dy, minDist = 1000.0F;
        int i, ID = 0, length;

        // Picks the marker array length for the category. Categories above 6 search the serratus
        // markers.
        if (category == 0)
            length = mNeckAnglePts.length;
        else if (category == 1)
            length = mNeckInferPts.length;
        else if (category == 2)
            length = mMuscleSerratusPoPts.length;
        else if (category == 3)
            length = mSpineDeepPts.length;
        else if (category == 4)
            length = mLegBackPts.length;
        else if (category == 5)
            length = mMuscleFootPts.length;
        else if (category == 6)
            length = mEyeMusclePts.length;
        else
            length = mMuscleSerratusPoPts.length;

        for (i=0; i < length; i += 2)
        {
            if (category == 0) {
                dx = mNeckAnglePts[i] - Pt[0];
                dy = mNeckAnglePts[i+1] - Pt[1];
            } else if (category == 1) {
                dx = mNeckInferPts[i] - Pt[0];
                dy = mNeckInferPts[i+1] - Pt[1];
            } else if (category == 2) {
                dx = mMuscleSerratusPoPts[i] - Pt[0];
                dy = mMuscleSerratusPoPts[i+1] - Pt[1];
            } else if (category == 3) {
                dx = mSpineDeepPts[i] - Pt[0];
                dy = mSpineDeepPts[i+1] - Pt[1];
            } else if (category == 4) {
                dx = mLegBackPts[i] - Pt[0];
                dy = mLegBackPts[i+1] - Pt[1];
            } else if (category == 5) {
                dx = mMuscleFootPts[i] - Pt[0];
                dy = mMuscleFootPts[i+1] - Pt[1];
            } else if (category == 6) {
                dx = mEyeMusclePts[i] - Pt[0];
                dy = mEyeMusclePts[i+1] - Pt[1];
            } else {
                dx = mMuscleSerratusPoPts[i] - Pt[0];
                dy = mMuscleSerratusPoPts[i+1] - Pt[1];
            }
            // The loop steps by 2 over x,y pairs, so i / 2 is the label index.
            ttDist = (float) Math.sqrt(dx * dx + dy * dy);
            if (ttDist < minDist)
            {
                ID = i / 2;
                minDist = ttDist;
            }
        }
        return ID;
    }

    /**
     * Maps a screen point in the view to plate pixels. The fit scale follows the axis the plate
     * fills, then GScale and the pan are undone. Example: plate 750×1024, view 600×800, GScale 1
     * and TX 0 give a fit scale of 1024/800 = 1.28, so the centre tap (300,400) maps to (375,512).
     * With GScale 2 and TX 100 the scale is 0.64, and the same tap maps to x = 375 − 64 = 311.
     */
    private void MappingPoint(float [] OutPt, float [] InPt)
    {
        float view_ratio, img_ratio, scale;

        view_width = image.getWidth();
        view_height = image.getHeight();
        img_ratio = (float) img_height / img_width;
        view_ratio = (float) view_height / view_width;
        // A plate relatively taller than the view is fitted by height, so plate pixels per screen
        // pixel is height over height; otherwise width over width.
        if (img_ratio > view_ratio)
        {
            scale = (float) img_height / view_height;
        } else {
            scale = (float) img_width / view_width;
        }
        scale = scale / GScale;
        // view_width / 2 and img_width / 2 are integer divisions, so odd sizes lose the half
        // pixel.
        OutPt[0] = (InPt[0] - view_width / 2) * scale + img_width / 2 - TX * scale;
        OutPt[1] = (InPt[1] - view_height / 2) * scale + img_height / 2 - TY * scale;
    }

    /**
     * Returns the English detail for a label. It strips a trailing side letter with its space, or
     * a lone trailing space, lowercases the result and searches names and then the extra labels.
     * For example, "stylohyoid L" is looked up as "stylohyoid". Any other final letter is kept,
     * and an empty term throws on charAt. If nothing matches, it returns "Detail is not
     * available.".
     */
    private String FindDetail(String term){
        String detailInfo = "Detail is not available.";
        int i, length, length1;
        String realName;
        int index=-1;
        char lastchar = term.charAt(term.length()-1);
        String testName;
        if (lastchar == 'L' || lastchar == 'R')
        {
            testName = term.substring(0, term.length()-2);
        } else if (lastchar == ' ') {
            testName = term.substring(0, term.length()-1);            
        } else {
            testName = term;
        }

        length = muscleInfoDetail.names.length;
        realName = testName.toLowerCase(); 
        for (i=0; i<length; i++) {
               if (realName.equals(muscleInfoDetail.names[i])) {
                 index = i;
                 break;
               }
        }
        // Details are read by the index matched in names, so names and details must stay in the
        // same order.
        if (index >= 0) {
            detailInfo = muscleInfoDetail.details[index];
        } else {
           length1 = muscleInfoDetail.mMuscleExtraLabels.length;
           for (i=0; i<length1; i++) {
            if (realName.equals(muscleInfoDetail.mMuscleExtraLabels[i])){
                index = i;
                break;
            }
           }
           if (index >= 0) {
               detailInfo = muscleInfoDetail.mMuscleExtraDetail[index];
           }
        }

        return detailInfo;
    }   
    
   /**
    * Returns the sound resource id for a label, normalized the same way as FindDetail. It searches
    * only the main names, not the extra labels, and returns -1000 when nothing matches, which the
    * Sound button checks for.
    */
   private int FindSoundName(String term){
    int i, length;
    String realName;
    int index=-1;
    int which = -1000;
    char lastchar = term.charAt(term.length()-1);

    String testName;
    if (lastchar == 'L' || lastchar == 'R') {
        testName = term.substring(0, term.length()-2);
    } else if (lastchar == ' ') {
        testName = term.substring(0, term.length()-1);            
    } else {
        testName = term;
    }
    length = muscleInfoDetail.names.length;
    realName = testName.toLowerCase(); 
    for (i=0; i<length; i++) {
           if (realName.equals(muscleInfoDetail.names[i]))
           {
             index = i;
             break;
           }
    }
    if (index >= 0) {
        which = muscleInfoDetail.mMuscleSoundNames[index];
    }  

    return which;
   }
   
   /**
    * Looks up a label in the tables for LangChoice; any value other than 2 or 3 uses the French
    * tables. It matches the normalized English name and then stores the translated name in mFName
    * and the shown name line, and the translated detail in mDetail. If nothing matches, mFName,
    * mDetail and the name line keep their earlier values.
    */
   private void FindDetailForeign(String term){
    int i, length, length1; 
    String realName;
    int index=-1;
    String [] ENnames; 
    String [] FORnames;
    String [] FORDetails;
    String [] ExENnames; 
    String [] ExFORnames;
    String [] ExFORDetails;
    
    char lastchar = term.charAt(term.length()-1);
    String testName;
    if (lastchar == 'L' || lastchar == 'R') {
        testName = term.substring(0, term.length()-2);
    } else if (lastchar == ' ') {
        testName = term.substring(0, term.length()-1);            
    } else {
        testName = term;
    }
    if (LangChoice == 1) {
        ENnames = muscleInfoDetailFR.namesEN;
        FORnames = muscleInfoDetailFR.namesFR;
        FORDetails = muscleInfoDetailFR.detailsFR;
        ExENnames = muscleInfoDetailFR.mExtraLabelsEN;
        ExFORnames = muscleInfoDetailFR.mExtraLabelsFR;
        ExFORDetails = muscleInfoDetailFR.mExtraDetailFR;
    } else if (LangChoice == 2) {
        ENnames = muscleInfoDetailES.namesEN;
        FORnames = muscleInfoDetailES.namesES;
        FORDetails = muscleInfoDetailES.detailsES;
        ExENnames = muscleInfoDetailES.mExtraLabelsEN;
        ExFORnames = muscleInfoDetailES.mExtraLabelsES;
        ExFORDetails = muscleInfoDetailES.mExtraDetailES;     
    } else if (LangChoice == 3) {
        ENnames = muscleInfoDetailDE.namesEN;
        FORnames = muscleInfoDetailDE.namesDE;
        FORDetails = muscleInfoDetailDE.detailsDE;
        ExENnames = muscleInfoDetailDE.mExtraLabelsEN;
        ExFORnames = muscleInfoDetailDE.mExtraLabelsDE;
        ExFORDetails = muscleInfoDetailDE.mExtraDetailDE;
    } else {
        ENnames = muscleInfoDetailFR.namesEN;
        FORnames = muscleInfoDetailFR.namesFR;
        FORDetails = muscleInfoDetailFR.detailsFR;
        ExENnames = muscleInfoDetailFR.mExtraLabelsEN;
        ExFORnames = muscleInfoDetailFR.mExtraLabelsFR;
        ExFORDetails = muscleInfoDetailFR.mExtraDetailFR;
    }

    // The main English names are searched first, then the extra labels, just as in FindDetail.
    // Each index is read back into its own group's translated arrays.
    length = ENnames.length;
    realName = testName.toLowerCase(); 
    for (i=0; i<length; i++) {
           if (realName.equals(ENnames[i]))
           {
             index = i;
             break;
           }
    }
    if (index >= 0) {
        mFName = FORnames[index];
        infoName.setText(mFName);
        mDetail = FORDetails[index];
    } else {
       length1 = ExENnames.length;
       for (i=0; i<length1; i++) {
        if (realName.equals(ExENnames[i])){
            index = i;
            break;
        }
       }
       // The extra-label index is used only to read the extra arrays, which must be kept in the
       // same order as the extra English labels.
       if (index >= 0) {
           mFName = ExFORnames[index];
           infoName.setText(mFName);
           mDetail = ExFORDetails[index];           
       }
    }

   }    
}
