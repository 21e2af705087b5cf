package com.sytalix.anatomy2;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.ImageButton;

/**
 * Viewer of one skeleton region in two or three fixed views, as InteractiveMusclesRot does for a
 * muscle region but without actions and videos: category 3 skull inferior, 5 rib bones, 6
 * pelvis, 9 knee, 10 shoulder. The rotate button cycles the views and keeps the selected bone
 * when the next view shows it; a tap selects the nearest bone; quiz mode hides its texts.
 */
public class InteractiveBoneRot extends BoneViewer {

	ImageAreaView image;

	/*
	 * Label tables, one set per view, laid out as BoneViewer describes: skull inferior seen from
	 * above (SkullSu, the cranial floor) and from below (SkullIn); rib bones, pelvis, knee and
	 * shoulder in posterior (Po), lateral (La) and anterior (An) views.
	 */
	private float[] mSkullSuPts = {
			375, 160, 375, 250, 405, 300, 110, 450, 250, 430, 375, 470,
			190, 580, 375, 680, 375, 820 };
	private String[] mSkullSuLabels = {
			"frontal bone", "crista galli", "ethmoid bone", "parietal bone",
			"sphenoid bone", "sella turcica", "temporal bone", "foramen magnum",
			"occipital bone" };
	private int[] mSkullSuIndex = {
			0, 8, 8, 8, 16, 8, 24, 8, 32, 8, 40, 8, 48, 8, 56, 8,
			64, 8 };
	private float[] mSkullSuBPts = {
			// frontal bone
			532, 191, 440, 234, 310, 234, 218, 191, 218, 129, 310, 86, 440, 86, 532, 129,
			// crista galli
			382, 258, 378, 268, 372, 268, 368, 258, 368, 242, 372, 232, 378, 232, 382, 242,
			// ethmoid bone
			428, 315, 415, 337, 395, 337, 382, 315, 382, 285, 395, 263, 415, 263, 428, 285,
			// parietal bone
			133, 496, 120, 561, 100, 561, 87, 496, 87, 404, 100, 339, 120, 339, 133, 404,
			// sphenoid bone
			342, 445, 288, 467, 212, 467, 158, 445, 158, 415, 212, 393, 288, 393, 342, 415,
			// sella turcica
			398, 478, 385, 488, 365, 488, 352, 478, 352, 462, 365, 452, 385, 452, 398, 462,
			// temporal bone
			245, 614, 213, 663, 167, 663, 135, 614, 135, 546, 167, 497, 213, 497, 245, 546,
			// foramen magnum
			417, 701, 392, 731, 358, 731, 333, 701, 333, 659, 358, 629, 392, 629, 417, 659,
			// occipital bone
			523, 858, 436, 912, 314, 912, 227, 858, 227, 782, 314, 728, 436, 728, 523, 782 };

	private float[] mSkullInPts = {
			375, 200, 375, 300, 180, 300, 375, 360, 270, 420, 160, 560,
			150, 650, 310, 650, 375, 690, 375, 850 };
	private String[] mSkullInLabels = {
			"maxilla", "palatine bone", "zygomatic bone", "vomer",
			"sphenoid bone", "temporal bone", "mastoid process", "occipital condyle",
			"foramen magnum", "occipital bone" };
	private int[] mSkullInIndex = {
			0, 8, 8, 8, 16, 8, 24, 8, 32, 8, 40, 8, 48, 8, 56, 8,
			64, 8, 72, 8 };
	private float[] mSkullInBPts = {
			// maxilla
			458, 223, 409, 255, 341, 255, 292, 223, 292, 177, 341, 145, 409, 145, 458, 177,
			// palatine bone
			421, 308, 394, 318, 356, 318, 329, 308, 329, 292, 356, 282, 394, 282, 421, 292,
			// zygomatic bone
			217, 319, 195, 346, 165, 346, 143, 319, 143, 281, 165, 254, 195, 254, 217, 281,
			// vomer
			382, 371, 378, 388, 372, 388, 368, 371, 368, 349, 372, 332, 378, 332, 382, 349,
			// sphenoid bone
			325, 431, 293, 448, 247, 448, 215, 431, 215, 409, 247, 392, 293, 392, 325, 409,
			// temporal bone
			215, 591, 183, 634, 137, 634, 105, 591, 105, 529, 137, 486, 183, 486, 215, 529,
			// mastoid process
			173, 661, 160, 678, 140, 678, 127, 661, 127, 639, 140, 622, 160, 622, 173, 639,
			// occipital condyle
			330, 661, 318, 678, 302, 678, 290, 661, 290, 639, 302, 622, 318, 622, 330, 639,
			// foramen magnum
			412, 709, 390, 736, 360, 736, 338, 709, 338, 671, 360, 644, 390, 644, 412, 671,
			// occipital bone
			532, 884, 440, 933, 310, 933, 218, 884, 218, 816, 310, 767, 440, 767, 532, 816 };

	private float[] mRibPoPts = {
			230, 160, 520, 300, 240, 340, 375, 400, 250, 540, 290, 650 };
	private String[] mRibPoLabels = {
			"clavicle", "scapula", "true ribs", "thoracic vertebra (12)",
			"false ribs", "floating ribs" };
	private int[] mRibPoIndex = {
			0, 8, 8, 8, 16, 8, 24, 8, 32, 8, 40, 8 };
	private float[] mRibPoBPts = {
			// clavicle
			313, 166, 264, 174, 196, 174, 147, 166, 147, 154, 196, 146, 264, 146, 313, 154,
			// scapula
			585, 342, 547, 402, 493, 402, 455, 342, 455, 258, 493, 198, 547, 198, 585, 258,
			// true ribs
			314, 382, 271, 442, 209, 442, 166, 382, 166, 298, 209, 238, 271, 238, 314, 298,
			// thoracic vertebra (12)
			392, 496, 382, 631, 368, 631, 358, 496, 358, 304, 368, 169, 382, 169, 392, 304,
			// false ribs
			333, 567, 284, 605, 216, 605, 167, 567, 167, 513, 216, 475, 284, 475, 333, 513,
			// floating ribs
			345, 660, 313, 673, 267, 673, 235, 660, 235, 640, 267, 627, 313, 627, 345, 640 };

	private float[] mRibLaPts = {
			180, 210, 380, 320, 160, 350, 590, 420, 230, 440, 150, 480,
			390, 520, 520, 640 };
	private String[] mRibLaLabels = {
			"manubrium", "true ribs", "body of sternum", "thoracic vertebra (12)",
			"costal cartilage", "xiphoid process", "false ribs", "floating ribs" };
	private int[] mRibLaIndex = {
			0, 8, 8, 8, 16, 8, 24, 8, 32, 8, 40, 8, 48, 8, 56, 8 };
	private float[] mRibLaBPts = {
			// manubrium
			198, 223, 188, 242, 172, 242, 162, 223, 162, 197, 172, 178, 188, 178, 198, 197,
			// true ribs
			528, 362, 441, 422, 319, 422, 232, 362, 232, 278, 319, 218, 441, 218, 528, 278,
			// body of sternum
			178, 388, 168, 442, 152, 442, 142, 388, 142, 312, 152, 258, 168, 258, 178, 312,
			// thoracic vertebra (12)
			608, 516, 598, 651, 582, 651, 572, 516, 572, 324, 582, 189, 598, 189, 608, 324,
			// costal cartilage
			267, 459, 245, 486, 215, 486, 193, 459, 193, 421, 215, 394, 245, 394, 267, 421,
			// xiphoid process
			157, 487, 153, 497, 147, 497, 143, 487, 143, 473, 147, 463, 153, 463, 157, 473,
			// false ribs
			538, 547, 451, 585, 329, 585, 242, 547, 242, 493, 329, 455, 451, 455, 538, 493,
			// floating ribs
			585, 650, 547, 663, 493, 663, 455, 650, 455, 630, 493, 617, 547, 617, 585, 630 };

	private float[] mRibAnPts = {
			250, 150, 375, 220, 240, 330, 375, 350, 310, 440, 375, 480,
			230, 540, 520, 620 };
	private String[] mRibAnLabels = {
			"clavicle", "manubrium", "true ribs", "body of sternum",
			"costal cartilage", "xiphoid process", "false ribs", "floating ribs" };
	private int[] mRibAnIndex = {
			0, 8, 8, 8, 16, 8, 24, 8, 32, 8, 40, 8, 48, 8, 56, 8 };
	private float[] mRibAnBPts = {
			// clavicle
			352, 157, 292, 167, 208, 167, 148, 157, 148, 143, 208, 133, 292, 133, 352, 143,
			// manubrium
			403, 233, 386, 252, 364, 252, 347, 233, 347, 207, 364, 188, 386, 188, 403, 207,
			// true ribs
			305, 368, 267, 422, 213, 422, 175, 368, 175, 292, 213, 238, 267, 238, 305, 292,
			// body of sternum
			398, 388, 385, 442, 365, 442, 352, 388, 352, 312, 365, 258, 385, 258, 398, 312,
			// costal cartilage
			338, 459, 321, 486, 299, 486, 282, 459, 282, 421, 299, 394, 321, 394, 338, 421,
			// xiphoid process
			384, 488, 379, 498, 371, 498, 366, 488, 366, 472, 371, 462, 379, 462, 384, 472,
			// false ribs
			304, 563, 261, 595, 199, 595, 156, 563, 156, 517, 199, 485, 261, 485, 304, 517,
			// floating ribs
			575, 631, 543, 648, 497, 648, 465, 631, 465, 609, 497, 592, 543, 592, 575, 609 };

	private float[] mPelvisPoPts = {
			550, 170, 520, 290, 450, 380, 375, 430, 375, 570, 500, 690,
			470, 790, 630, 770 };
	private String[] mPelvisPoLabels = {
			"iliac crest", "ilium", "posterior superior iliac spine", "sacrum",
			"coccyx", "ischium", "ischial tuberosity", "femur" };
	private int[] mPelvisPoIndex = {
			0, 8, 8, 8, 16, 8, 24, 8, 32, 8, 40, 8, 48, 8, 56, 8 };
	private float[] mPelvisPoBPts = {
			// iliac crest
			652, 178, 592, 188, 508, 188, 448, 178, 448, 162, 508, 152, 592, 152, 652, 162,
			// ilium
			612, 324, 558, 373, 482, 373, 428, 324, 428, 256, 482, 207, 558, 207, 612, 256,
			// posterior superior iliac spine
			464, 386, 456, 394, 444, 394, 436, 386, 436, 374, 444, 366, 456, 366, 464, 374,
			// sacrum
			426, 464, 396, 513, 354, 513, 324, 464, 324, 396, 354, 347, 396, 347, 426, 396,
			// coccyx
			386, 580, 380, 593, 370, 593, 364, 580, 364, 560, 370, 547, 380, 547, 386, 560,
			// ischium
			537, 707, 515, 732, 485, 732, 463, 707, 463, 673, 485, 648, 515, 648, 537, 673,
			// ischial tuberosity
			493, 800, 480, 813, 460, 813, 447, 800, 447, 780, 460, 767, 480, 767, 493, 780,
			// femur
			667, 831, 645, 918, 615, 918, 593, 831, 593, 709, 615, 622, 645, 622, 667, 709 };

	private float[] mPelvisLaPts = {
			375, 150, 375, 290, 210, 370, 550, 390, 620, 460, 375, 540,
			210, 650, 340, 720, 470, 720, 480, 820 };
	private String[] mPelvisLaLabels = {
			"iliac crest", "ilium", "anterior superior iliac spine", "posterior superior iliac spine",
			"sacrum", "acetabulum", "pubis", "obturator foramen",
			"ischium", "ischial tuberosity" };
	private int[] mPelvisLaIndex = {
			0, 8, 8, 8, 16, 8, 24, 8, 32, 8, 40, 8, 48, 8, 56, 8,
			64, 8, 72, 8 };
	private float[] mPelvisLaBPts = {
			// iliac crest
			504, 158, 429, 168, 321, 168, 246, 158, 246, 142, 321, 132, 429, 132, 504, 142,
			// ilium
			486, 328, 421, 382, 329, 382, 264, 328, 264, 252, 329, 198, 421, 198, 486, 252,
			// anterior superior iliac spine
			224, 376, 216, 384, 204, 384, 196, 376, 196, 364, 204, 356, 216, 356, 224, 364,
			// posterior superior iliac spine
			564, 396, 556, 404, 544, 404, 536, 396, 536, 384, 544, 376, 556, 376, 564, 384,
			// sacrum
			643, 491, 630, 534, 610, 534, 597, 491, 597, 429, 610, 386, 630, 386, 643, 429,
			// acetabulum
			440, 567, 402, 605, 348, 605, 310, 567, 310, 513, 348, 475, 402, 475, 440, 513,
			// pubis
			252, 661, 227, 678, 193, 678, 168, 661, 168, 639, 193, 622, 227, 622, 252, 639,
			// obturator foramen
			377, 739, 355, 766, 325, 766, 303, 739, 303, 701, 325, 674, 355, 674, 377, 701,
			// ischium
			507, 741, 485, 771, 455, 771, 433, 741, 433, 699, 455, 669, 485, 669, 507, 699,
			// ischial tuberosity
			503, 830, 490, 843, 470, 843, 457, 830, 457, 810, 470, 797, 490, 797, 503, 810 };

	private float[] mPelvisAnPts = {
			200, 170, 230, 280, 140, 340, 375, 330, 375, 450, 190, 520,
			300, 610, 375, 640, 260, 690, 120, 740, 230, 780 };
	private String[] mPelvisAnLabels = {
			"iliac crest", "ilium", "anterior superior iliac spine", "sacrum",
			"coccyx", "acetabulum", "pubis", "pubic symphysis",
			"obturator foramen", "femur", "ischium" };
	private int[] mPelvisAnIndex = {
			0, 8, 8, 8, 16, 8, 24, 8, 32, 8, 40, 8, 48, 8, 56, 8,
			64, 8, 72, 8, 80, 8 };
	private float[] mPelvisAnBPts = {
			// iliac crest
			302, 178, 242, 188, 158, 188, 98, 178, 98, 162, 158, 152, 242, 152, 302, 162,
			// ilium
			322, 314, 268, 363, 192, 363, 138, 314, 138, 246, 192, 197, 268, 197, 322, 246,
			// anterior superior iliac spine
			154, 346, 146, 354, 134, 354, 126, 346, 126, 334, 134, 326, 146, 326, 154, 334,
			// sacrum
			430, 361, 398, 404, 352, 404, 320, 361, 320, 299, 352, 256, 398, 256, 430, 299,
			// coccyx
			386, 458, 380, 468, 370, 468, 364, 458, 364, 442, 370, 432, 380, 432, 386, 442,
			// acetabulum
			232, 537, 207, 562, 173, 562, 148, 537, 148, 503, 173, 478, 207, 478, 232, 503,
			// pubis
			346, 621, 319, 638, 281, 638, 254, 621, 254, 599, 281, 582, 319, 582, 346, 599,
			// pubic symphysis
			386, 653, 380, 672, 370, 672, 364, 653, 364, 627, 370, 608, 380, 608, 386, 627,
			// obturator foramen
			292, 707, 273, 732, 247, 732, 228, 707, 228, 673, 247, 648, 273, 648, 292, 673,
			// femur
			157, 801, 135, 888, 105, 888, 83, 801, 83, 679, 105, 592, 135, 592, 157, 679,
			// ischium
			262, 797, 243, 822, 217, 822, 198, 797, 198, 763, 217, 738, 243, 738, 262, 763 };

	private float[] mKneePoPts = {
			375, 200, 270, 480, 480, 480, 280, 560, 470, 560, 520, 640,
			520, 810, 340, 830 };
	private String[] mKneePoLabels = {
			"femur", "medial femoral condyle", "lateral femoral condyle", "medial meniscus",
			"lateral meniscus", "head of fibula", "fibula", "tibia" };
	private int[] mKneePoIndex = {
			0, 8, 8, 8, 16, 8, 24, 8, 32, 8, 40, 8, 48, 8, 56, 8 };
	private float[] mKneePoBPts = {
			// femur
			458, 269, 409, 366, 341, 366, 292, 269, 292, 131, 341, 34, 409, 34, 458, 131,
			// medial femoral condyle
			312, 495, 287, 517, 253, 517, 228, 495, 228, 465, 253, 443, 287, 443, 312, 465,
			// lateral femoral condyle
			522, 495, 497, 517, 463, 517, 438, 495, 438, 465, 463, 443, 497, 443, 522, 465,
			// medial meniscus
			331, 565, 301, 571, 259, 571, 229, 565, 229, 555, 259, 549, 301, 549, 331, 555,
			// lateral meniscus
			521, 565, 491, 571, 449, 571, 419, 565, 419, 555, 449, 549, 491, 549, 521, 555,
			// head of fibula
			543, 650, 530, 663, 510, 663, 497, 650, 497, 630, 510, 617, 530, 617, 543, 630,
			// fibula
			538, 867, 528, 949, 512, 949, 502, 867, 502, 753, 512, 671, 528, 671, 538, 753,
			// tibia
			405, 899, 367, 996, 313, 996, 275, 899, 275, 761, 313, 664, 367, 664, 405, 761 };

	private float[] mKneeAnPts = {
			375, 200, 375, 420, 270, 480, 480, 480, 280, 560, 470, 560,
			385, 660, 240, 790, 410, 830 };
	private String[] mKneeAnLabels = {
			"femur", "patella", "lateral femoral condyle", "medial femoral condyle",
			"lateral meniscus", "medial meniscus", "tibial tuberosity", "fibula",
			"tibia" };
	private int[] mKneeAnIndex = {
			0, 8, 8, 8, 16, 8, 24, 8, 32, 8, 40, 8, 48, 8, 56, 8,
			64, 8 };
	private float[] mKneeAnBPts = {
			// femur
			458, 269, 409, 366, 341, 366, 292, 269, 292, 131, 341, 34, 409, 34, 458, 131,
			// patella
			426, 443, 396, 475, 354, 475, 324, 443, 324, 397, 354, 365, 396, 365, 426, 397,
			// lateral femoral condyle
			312, 495, 287, 517, 253, 517, 228, 495, 228, 465, 253, 443, 287, 443, 312, 465,
			// medial femoral condyle
			522, 495, 497, 517, 463, 517, 438, 495, 438, 465, 463, 443, 497, 443, 522, 465,
			// lateral meniscus
			331, 565, 301, 571, 259, 571, 229, 565, 229, 555, 259, 549, 301, 549, 331, 555,
			// medial meniscus
			521, 565, 491, 571, 449, 571, 419, 565, 419, 555, 449, 549, 491, 549, 521, 555,
			// tibial tuberosity
			408, 670, 395, 683, 375, 683, 362, 670, 362, 650, 375, 637, 395, 637, 408, 650,
			// fibula
			258, 851, 248, 938, 232, 938, 222, 851, 222, 729, 232, 642, 248, 642, 258, 729,
			// tibia
			475, 899, 437, 996, 383, 996, 345, 899, 345, 761, 383, 664, 437, 664, 475, 761 };

	private float[] mShoulderPoPts = {
			320, 150, 520, 190, 400, 285, 570, 320, 630, 300, 380, 470,
			570, 660 };
	private String[] mShoulderPoLabels = {
			"clavicle", "acromion", "spine of scapula", "head of humerus",
			"greater tubercle", "scapula", "humerus" };
	private int[] mShoulderPoIndex = {
			0, 8, 8, 8, 16, 8, 24, 8, 32, 8, 40, 8, 48, 8 };
	private float[] mShoulderPoBPts = {
			// clavicle
			486, 158, 389, 168, 251, 168, 154, 158, 154, 142, 251, 132, 389, 132, 486, 142,
			// acromion
			562, 200, 537, 213, 503, 213, 478, 200, 478, 180, 503, 167, 537, 167, 562, 180,
			// spine of scapula
			529, 293, 454, 303, 346, 303, 271, 293, 271, 277, 346, 267, 454, 267, 529, 277,
			// head of humerus
			612, 339, 587, 366, 553, 366, 528, 339, 528, 301, 553, 274, 587, 274, 612, 301,
			// greater tubercle
			648, 310, 638, 323, 622, 323, 612, 310, 612, 290, 622, 277, 638, 277, 648, 290,
			// scapula
			482, 527, 422, 609, 338, 609, 278, 527, 278, 413, 338, 331, 422, 331, 482, 413,
			// humerus
			612, 752, 587, 882, 553, 882, 528, 752, 528, 568, 553, 438, 587, 438, 612, 568 };

	private float[] mShoulderAnPts = {
			450, 170, 230, 205, 320, 270, 130, 300, 190, 320, 255, 330,
			430, 480, 190, 660 };
	private String[] mShoulderAnLabels = {
			"clavicle", "acromion", "coracoid process", "greater tubercle",
			"head of humerus", "glenoid cavity", "scapula", "humerus" };
	private int[] mShoulderAnIndex = {
			0, 8, 8, 8, 16, 8, 24, 8, 32, 8, 40, 8, 48, 8, 56, 8 };
	private float[] mShoulderAnBPts = {
			// clavicle
			616, 180, 519, 193, 381, 193, 284, 180, 284, 160, 381, 147, 519, 147, 616, 160,
			// acromion
			267, 215, 245, 228, 215, 228, 193, 215, 193, 195, 215, 182, 245, 182, 267, 195,
			// coracoid process
			348, 278, 331, 288, 309, 288, 292, 278, 292, 262, 309, 252, 331, 252, 348, 262,
			// greater tubercle
			148, 310, 138, 323, 122, 323, 112, 310, 112, 290, 122, 277, 138, 277, 148, 290,
			// head of humerus
			232, 339, 207, 366, 173, 366, 148, 339, 148, 301, 173, 274, 207, 274, 232, 301,
			// glenoid cavity
			266, 345, 260, 367, 250, 367, 244, 345, 244, 315, 250, 293, 260, 293, 266, 315,
			// scapula
			532, 541, 472, 628, 388, 628, 328, 541, 328, 419, 388, 332, 472, 332, 532, 419,
			// humerus
			232, 752, 207, 882, 173, 882, 148, 752, 148, 568, 173, 438, 207, 438, 232, 568 };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		FullScreen();
		super.onCreate(savedInstanceState);
		// musclerot holds every view this screen looks up.
		mLayout = R.layout.musclerot;
		mLayoutLan = R.layout.musclerotlan;
		Create(savedInstanceState);
	}

	/**
	 * Rib bones and pelvis have three views, the others two; each opens on its last, the
	 * anterior (for the skull the inferior) view.
	 */
	int FirstView() {
		if (category == 5 || category == 6)
			return 2;
		return 1;
	}

	/**
	 * Builds the screen from category, image_ID, LangChoice and HalfColorMode, restores any
	 * selection held in labelID and wires the buttons and the touch handling.
	 */
	public void InitializeUI() {
		image = (ImageAreaView) findViewById(R.id.imagesingle);
		pic.image = image;
		DisplayMetrics display = getResources().getDisplayMetrics();
		image.setSmallScreen(display.heightPixels < 500);
		// From the fitted image the zoom goes 1, 1.5, 2.25 and then stops.
		InitializeButtons(2.0f);

		// The layout's action row and video belong to the muscle viewer.
		int[] unused = { R.id.actionname, R.id.button1, R.id.button2,
				R.id.button3, R.id.button4, R.id.video_view };
		for (int i = 0; i < unused.length; i++)
			findViewById(unused[i]).setVisibility(View.GONE);

		if (category == 5) {
			id_arr = new int[] { R.drawable.ribcage_po, R.drawable.ribcage_la, R.drawable.ribcage_an };
			mViews = new int[] { 0, 1, 2 };
			mPts = new float[][] { mRibPoPts, mRibLaPts, mRibAnPts };
			mLabels = new String[][] { mRibPoLabels, mRibLaLabels, mRibAnLabels };
			mIndex = new int[][] { mRibPoIndex, mRibLaIndex, mRibAnIndex };
			mBPts = new float[][] { mRibPoBPts, mRibLaBPts, mRibAnBPts };
		} else if (category == 6) {
			id_arr = new int[] { R.drawable.pelvis_po, R.drawable.pelvis_la, R.drawable.pelvis_an };
			mViews = new int[] { 0, 1, 2 };
			mPts = new float[][] { mPelvisPoPts, mPelvisLaPts, mPelvisAnPts };
			mLabels = new String[][] { mPelvisPoLabels, mPelvisLaLabels, mPelvisAnLabels };
			mIndex = new int[][] { mPelvisPoIndex, mPelvisLaIndex, mPelvisAnIndex };
			mBPts = new float[][] { mPelvisPoBPts, mPelvisLaBPts, mPelvisAnBPts };
		} else if (category == 9) {
			id_arr = new int[] { R.drawable.knee_po, R.drawable.knee_an };
			mViews = new int[] { 0, 2 };
			mPts = new float[][] { mKneePoPts, mKneeAnPts };
			mLabels = new String[][] { mKneePoLabels, mKneeAnLabels };
			mIndex = new int[][] { mKneePoIndex, mKneeAnIndex };
			mBPts = new float[][] { mKneePoBPts, mKneeAnBPts };
		} else if (category == 10) {
			id_arr = new int[] { R.drawable.shoulder_po, R.drawable.shoulder_an };
			mViews = new int[] { 0, 2 };
			mPts = new float[][] { mShoulderPoPts, mShoulderAnPts };
			mLabels = new String[][] { mShoulderPoLabels, mShoulderAnLabels };
			mIndex = new int[][] { mShoulderPoIndex, mShoulderAnIndex };
			mBPts = new float[][] { mShoulderPoBPts, mShoulderAnBPts };
		} else {
			// skull inferior (3), also for any other category: the cranial floor seen from
			// above, then the base seen from below
			id_arr = new int[] { R.drawable.skull_base_internal, R.drawable.skull_inferior };
			mViews = new int[] { 4, 3 };
			mPts = new float[][] { mSkullSuPts, mSkullInPts };
			mLabels = new String[][] { mSkullSuLabels, mSkullInLabels };
			mIndex = new int[][] { mSkullSuIndex, mSkullInIndex };
			mBPts = new float[][] { mSkullSuBPts, mSkullInBPts };
		}
		ShowView();
		RestoreSelection();
		image.setImageSize(pic.img_width, pic.img_height);

		final ImageButton QuizBtn = (ImageButton) findViewById(R.id.quizbutton);
		if (QuizMode == true)
			QuizBtn.setImageDrawable(getResources().getDrawable(R.drawable.quiz_on));

		findViewById(R.id.RotButton).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				NextView();
				image.invalidate();
			}
		});

		QuizBtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Name and detail are hidden only while a bone is selected; leaving quiz mode
				// shows them again.
				QuizMode = !QuizMode;
				image.setQuizMode(QuizMode);
				if (QuizMode == true)
					QuizBtn.setImageDrawable(getResources().getDrawable(R.drawable.quiz_on));
				else
					QuizBtn.setImageDrawable(getResources().getDrawable(R.drawable.quiz_off));
				if (labelID >= 0)
					ShowTexts();
				image.invalidate();
			}
		});

		image.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Outside pan mode every release selects, however far the finger moved; in pan
				// mode only a tap does.
				if (pic.Touch(event) == false && event.getAction() == MotionEvent.ACTION_UP
						&& (pic.Release(event) == true || pic.PanMode == false))
					Select(event);
				Refresh();
				return true;
			}
		});
	}

	void ShowOverlay() {
		image.setPoints(mPts[image_ID]);
		image.setLabels(mLabels[image_ID]);
	}

	void ShowSelection() {
		image.setLabelID(labelID);
		image.setBoundPoints(mBoundPts);
	}

	void Refresh() {
		image.setViewPar(pic.TX, pic.TY, pic.GScale);
		image.invalidate();
	}
}
