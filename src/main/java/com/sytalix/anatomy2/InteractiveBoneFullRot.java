package com.sytalix.anatomy2;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.ImageButton;

/**
 * Full-screen viewer of the skeleton overview (category 0), the skull (1) and the skull internal
 * (2) in four fixed views plus a free-rotation run of 40 frames, as InteractiveOrgFullRot does
 * for the organs. A tap picks the nearest label anchor of the current view, outlines it and shows
 * its name and detail. Zoom and pan live in pic (BonePicture) and are mirrored into the view
 * through setViewPar.
 */
public class InteractiveBoneFullRot extends BoneViewer {
	ImageAreaView3D image;
	ImageButton r3dBtn;

	/**
	 * rot_arr lists each of the category's 40 frames twice, so a drag steps through 80
	 * positions. rot_ID indexes it; the drag handler's wrap-around keeps it within 0 to
	 * max_rot_id - 1.
	 */
	int[] rot_arr = null;
	int rot_ID = 0;
	int max_rot_id = 80;
	int screenwidth = 800;
	boolean RotMode = false;

	/*
	 * Label tables of the skeleton overview, the skull and the skull internal (SkullIn), one set
	 * per view: Po posterior (image_ID 0), A1 lateral (1), An anterior (2), A3 the other lateral
	 * (3), laid out as BoneViewer describes.
	 */
	private float[] mOverviewPoPts = {
			375, 80, 455, 255, 310, 300, 375, 360, 510, 330, 522, 490,
			555, 485, 450, 505, 375, 545, 375, 590, 430, 680, 410, 890,
			445, 890, 410, 1000 };
	private String[] mOverviewPoLabels = {
			"skull", "scapula", "rib", "vertebral column",
			"humerus", "ulna", "radius", "hip bone",
			"sacrum", "coccyx", "femur", "tibia",
			"fibula", "calcaneus" };
	private int[] mOverviewPoIndex = {
			0, 8, 8, 8, 16, 8, 24, 8, 32, 8, 40, 8, 48, 8, 56, 8,
			64, 8, 72, 8, 80, 8, 88, 8, 96, 8, 104, 8 };
	private float[] mOverviewPoBPts = {
			// skull
			435, 109, 400, 149, 350, 149, 315, 109, 315, 51, 350, 11, 400, 11, 435, 51,
			// scapula
			497, 278, 472, 310, 438, 310, 413, 278, 413, 232, 438, 200, 472, 200, 497, 232,
			// rib
			361, 327, 331, 365, 289, 365, 259, 327, 259, 273, 289, 235, 331, 235, 361, 273,
			// vertebral column
			389, 414, 381, 489, 369, 489, 361, 414, 361, 306, 369, 231, 381, 231, 389, 306,
			// humerus
			527, 364, 517, 413, 503, 413, 493, 364, 493, 296, 503, 247, 517, 247, 527, 296,
			// ulna
			533, 517, 527, 555, 517, 555, 511, 517, 511, 463, 517, 425, 527, 425, 533, 463,
			// radius
			566, 512, 560, 550, 550, 550, 544, 512, 544, 458, 550, 420, 560, 420, 566, 458,
			// hip bone
			501, 522, 471, 547, 429, 547, 399, 522, 399, 488, 429, 463, 471, 463, 501, 488,
			// sacrum
			401, 556, 386, 573, 364, 573, 349, 556, 349, 534, 364, 517, 386, 517, 401, 534,
			// coccyx
			384, 595, 379, 601, 371, 601, 366, 595, 366, 585, 371, 579, 379, 579, 384, 585,
			// femur
			450, 722, 438, 782, 422, 782, 410, 722, 410, 638, 422, 578, 438, 578, 450, 638,
			// tibia
			424, 921, 416, 964, 404, 964, 396, 921, 396, 859, 404, 816, 416, 816, 424, 859,
			// fibula
			452, 921, 448, 964, 442, 964, 438, 921, 438, 859, 442, 816, 448, 816, 452, 859,
			// calcaneus
			428, 1006, 418, 1014, 402, 1014, 392, 1006, 392, 994, 402, 986, 418, 986, 428, 994 };

	private float[] mOverviewA1Pts = {
			390, 80, 335, 145, 430, 380, 445, 255, 320, 280, 375, 310,
			395, 330, 370, 490, 400, 490, 395, 510, 440, 545, 385, 680,
			340, 800, 365, 890, 395, 890, 410, 1000 };
	private String[] mOverviewA1Labels = {
			"skull", "mandible", "vertebral column", "scapula",
			"sternum", "rib", "humerus", "radius",
			"ulna", "hip bone", "sacrum", "femur",
			"patella", "tibia", "fibula", "calcaneus" };
	private int[] mOverviewA1Index = {
			0, 8, 8, 8, 16, 8, 24, 8, 32, 8, 40, 8, 48, 8, 56, 8,
			64, 8, 72, 8, 80, 8, 88, 8, 96, 8, 104, 8, 112, 8, 120, 8 };
	private float[] mOverviewA1BPts = {
			// skull
			455, 107, 417, 145, 363, 145, 325, 107, 325, 53, 363, 15, 417, 15, 455, 53,
			// mandible
			372, 153, 350, 163, 320, 163, 298, 153, 298, 137, 320, 127, 350, 127, 372, 137,
			// vertebral column
			444, 445, 436, 537, 424, 537, 416, 445, 416, 315, 424, 223, 436, 223, 444, 315,
			// scapula
			468, 276, 455, 306, 435, 306, 422, 276, 422, 234, 435, 204, 455, 204, 468, 234,
			// sternum
			331, 301, 325, 331, 315, 331, 309, 301, 309, 259, 315, 229, 325, 229, 331, 259,
			// rib
			421, 337, 394, 375, 356, 375, 329, 337, 329, 283, 356, 245, 394, 245, 421, 283,
			// humerus
			412, 364, 402, 413, 388, 413, 378, 364, 378, 296, 388, 247, 402, 247, 412, 296,
			// radius
			379, 517, 374, 555, 366, 555, 361, 517, 361, 463, 366, 425, 374, 425, 379, 463,
			// ulna
			409, 517, 404, 555, 396, 555, 391, 517, 391, 463, 396, 425, 404, 425, 409, 463,
			// hip bone
			441, 527, 414, 552, 376, 552, 349, 527, 349, 493, 376, 468, 414, 468, 441, 493,
			// sacrum
			454, 556, 446, 573, 434, 573, 426, 556, 426, 534, 434, 517, 446, 517, 454, 534,
			// femur
			405, 722, 393, 782, 377, 782, 365, 722, 365, 638, 377, 578, 393, 578, 405, 638,
			// patella
			351, 806, 345, 815, 335, 815, 329, 806, 329, 794, 335, 785, 345, 785, 351, 794,
			// tibia
			378, 921, 370, 964, 360, 964, 352, 921, 352, 859, 360, 816, 370, 816, 378, 859,
			// fibula
			402, 921, 398, 964, 392, 964, 388, 921, 388, 859, 392, 816, 398, 816, 402, 859,
			// calcaneus
			430, 1006, 418, 1014, 402, 1014, 390, 1006, 390, 994, 402, 986, 418, 986, 430, 994 };

	private float[] mOverviewAnPts = {
			375, 75, 375, 150, 300, 205, 375, 275, 440, 300, 240, 330,
			375, 440, 195, 485, 228, 490, 305, 520, 375, 545, 185, 580,
			180, 615, 178, 665, 320, 680, 335, 800, 340, 890, 305, 890,
			345, 985, 365, 1008 };
	private String[] mOverviewAnLabels = {
			"skull", "mandible", "clavicle", "sternum",
			"rib", "humerus", "vertebral column", "radius",
			"ulna", "hip bone", "sacrum", "carpus",
			"metacarpus", "phalanges", "femur", "patella",
			"tibia", "fibula", "tarsus", "metatarsus" };
	private int[] mOverviewAnIndex = {
			0, 8, 8, 8, 16, 8, 24, 8, 32, 8, 40, 8, 48, 8, 56, 8,
			64, 8, 72, 8, 80, 8, 88, 8, 96, 8, 104, 8, 112, 8, 120, 8,
			128, 8, 136, 8, 144, 8, 152, 8 };
	private float[] mOverviewAnBPts = {
			// skull
			435, 102, 400, 140, 350, 140, 315, 102, 315, 48, 350, 10, 400, 10, 435, 48,
			// mandible
			417, 158, 392, 170, 358, 170, 333, 158, 333, 142, 358, 130, 392, 130, 417, 142,
			// clavicle
			355, 210, 323, 216, 277, 216, 245, 210, 245, 200, 277, 194, 323, 194, 355, 200,
			// sternum
			389, 298, 381, 330, 369, 330, 361, 298, 361, 252, 369, 220, 381, 220, 389, 252,
			// rib
			491, 327, 461, 365, 419, 365, 389, 327, 389, 273, 419, 235, 461, 235, 491, 273,
			// humerus
			257, 364, 247, 413, 233, 413, 223, 364, 223, 296, 233, 247, 247, 247, 257, 296,
			// vertebral column
			392, 463, 382, 495, 368, 495, 358, 463, 358, 417, 368, 385, 382, 385, 392, 417,
			// radius
			206, 512, 200, 550, 190, 550, 184, 512, 184, 458, 190, 420, 200, 420, 206, 458,
			// ulna
			239, 517, 233, 555, 223, 555, 217, 517, 217, 463, 223, 425, 233, 425, 239, 463,
			// hip bone
			356, 537, 326, 562, 284, 562, 254, 537, 254, 503, 284, 478, 326, 478, 356, 503,
			// sacrum
			403, 556, 386, 573, 364, 573, 347, 556, 347, 534, 364, 517, 386, 517, 403, 534,
			// carpus
			203, 585, 193, 593, 177, 593, 167, 585, 167, 575, 177, 567, 193, 567, 203, 575,
			// metacarpus
			198, 623, 188, 633, 172, 633, 162, 623, 162, 607, 172, 597, 188, 597, 198, 607,
			// phalanges
			198, 676, 186, 693, 170, 693, 158, 676, 158, 654, 170, 637, 186, 637, 198, 654,
			// femur
			340, 722, 328, 782, 312, 782, 300, 722, 300, 638, 312, 578, 328, 578, 340, 638,
			// patella
			350, 806, 341, 815, 329, 815, 320, 806, 320, 794, 329, 785, 341, 785, 350, 794,
			// tibia
			354, 921, 346, 964, 334, 964, 326, 921, 326, 859, 334, 816, 346, 816, 354, 859,
			// fibula
			312, 921, 308, 964, 302, 964, 298, 921, 298, 859, 302, 816, 308, 816, 312, 859,
			// tarsus
			365, 991, 353, 999, 337, 999, 325, 991, 325, 979, 337, 971, 353, 971, 365, 979,
			// metatarsus
			383, 1013, 373, 1019, 357, 1019, 347, 1013, 347, 1003, 357, 997, 373, 997, 383, 1003 };

	private float[] mOverviewA3Pts = {
			360, 80, 415, 145, 320, 380, 305, 255, 430, 280, 375, 310,
			355, 330, 380, 490, 350, 490, 355, 510, 310, 545, 365, 680,
			410, 800, 385, 890, 355, 890, 340, 1000 };
	private String[] mOverviewA3Labels = {
			"skull", "mandible", "vertebral column", "scapula",
			"sternum", "rib", "humerus", "radius",
			"ulna", "hip bone", "sacrum", "femur",
			"patella", "tibia", "fibula", "calcaneus" };
	private int[] mOverviewA3Index = {
			0, 8, 8, 8, 16, 8, 24, 8, 32, 8, 40, 8, 48, 8, 56, 8,
			64, 8, 72, 8, 80, 8, 88, 8, 96, 8, 104, 8, 112, 8, 120, 8 };
	private float[] mOverviewA3BPts = {
			// skull
			425, 107, 387, 145, 333, 145, 295, 107, 295, 53, 333, 15, 387, 15, 425, 53,
			// mandible
			452, 153, 430, 163, 400, 163, 378, 153, 378, 137, 400, 127, 430, 127, 452, 137,
			// vertebral column
			334, 445, 326, 537, 314, 537, 306, 445, 306, 315, 314, 223, 326, 223, 334, 315,
			// scapula
			328, 276, 315, 306, 295, 306, 282, 276, 282, 234, 295, 204, 315, 204, 328, 234,
			// sternum
			441, 301, 435, 331, 425, 331, 419, 301, 419, 259, 425, 229, 435, 229, 441, 259,
			// rib
			421, 337, 394, 375, 356, 375, 329, 337, 329, 283, 356, 245, 394, 245, 421, 283,
			// humerus
			372, 364, 362, 413, 348, 413, 338, 364, 338, 296, 348, 247, 362, 247, 372, 296,
			// radius
			389, 517, 384, 555, 376, 555, 371, 517, 371, 463, 376, 425, 384, 425, 389, 463,
			// ulna
			359, 517, 354, 555, 346, 555, 341, 517, 341, 463, 346, 425, 354, 425, 359, 463,
			// hip bone
			401, 527, 374, 552, 336, 552, 309, 527, 309, 493, 336, 468, 374, 468, 401, 493,
			// sacrum
			324, 556, 316, 573, 304, 573, 296, 556, 296, 534, 304, 517, 316, 517, 324, 534,
			// femur
			385, 722, 373, 782, 357, 782, 345, 722, 345, 638, 357, 578, 373, 578, 385, 638,
			// patella
			421, 806, 415, 815, 405, 815, 399, 806, 399, 794, 405, 785, 415, 785, 421, 794,
			// tibia
			398, 921, 390, 964, 380, 964, 372, 921, 372, 859, 380, 816, 390, 816, 398, 859,
			// fibula
			362, 921, 358, 964, 352, 964, 348, 921, 348, 859, 352, 816, 358, 816, 362, 859,
			// calcaneus
			360, 1006, 348, 1014, 332, 1014, 320, 1006, 320, 994, 332, 986, 348, 986, 360, 994 };

	private float[] mSkullPoPts = {
			300, 250, 375, 220, 375, 390, 375, 520, 175, 560, 220, 650,
			375, 800 };
	private String[] mSkullPoLabels = {
			"parietal bone", "sagittal suture", "lambdoid suture", "occipital bone",
			"temporal bone", "mastoid process", "mandible" };
	private int[] mSkullPoIndex = {
			0, 8, 8, 8, 16, 8, 24, 8, 32, 8, 40, 8, 48, 8 };
	private float[] mSkullPoBPts = {
			// parietal bone
			411, 292, 346, 352, 254, 352, 189, 292, 189, 208, 254, 148, 346, 148, 411, 208,
			// sagittal suture
			384, 266, 379, 331, 371, 331, 366, 266, 366, 174, 371, 109, 379, 109, 384, 174,
			// lambdoid suture
			532, 398, 440, 408, 310, 408, 218, 398, 218, 382, 310, 372, 440, 372, 532, 382,
			// occipital bone
			523, 554, 436, 603, 314, 603, 227, 554, 227, 486, 314, 437, 436, 437, 523, 486,
			// temporal bone
			203, 583, 186, 615, 164, 615, 147, 583, 147, 537, 164, 505, 186, 505, 203, 537,
			// mastoid process
			238, 660, 228, 673, 212, 673, 202, 660, 202, 640, 212, 627, 228, 627, 238, 640,
			// mandible
			523, 819, 436, 846, 314, 846, 227, 819, 227, 781, 314, 754, 436, 754, 523, 781 };

	private float[] mSkullA1Pts = {
			260, 260, 450, 200, 470, 470, 610, 430, 340, 440, 260, 520,
			150, 430, 200, 600, 330, 780, 540, 580 };
	private String[] mSkullA1Labels = {
			"frontal bone", "parietal bone", "temporal bone", "occipital bone",
			"sphenoid bone", "zygomatic bone", "nasal bone", "maxilla",
			"mandible", "mastoid process" };
	private int[] mSkullA1Index = {
			0, 8, 8, 8, 16, 8, 24, 8, 32, 8, 40, 8, 48, 8, 56, 8,
			64, 8, 72, 8 };
	private float[] mSkullA1BPts = {
			// frontal bone
			362, 294, 302, 343, 218, 343, 158, 294, 158, 226, 218, 177, 302, 177, 362, 226,
			// parietal bone
			561, 234, 496, 283, 404, 283, 339, 234, 339, 166, 404, 117, 496, 117, 561, 166,
			// temporal bone
			535, 491, 497, 521, 443, 521, 405, 491, 405, 449, 443, 419, 497, 419, 535, 449,
			// occipital bone
			656, 464, 629, 513, 591, 513, 564, 464, 564, 396, 591, 347, 629, 347, 656, 396,
			// sphenoid bone
			363, 457, 350, 482, 330, 482, 317, 457, 317, 423, 330, 398, 350, 398, 363, 423,
			// zygomatic bone
			302, 533, 277, 552, 243, 552, 218, 533, 218, 507, 243, 488, 277, 488, 302, 507,
			// nasal bone
			164, 441, 156, 458, 144, 458, 136, 441, 136, 419, 144, 402, 156, 402, 164, 419,
			// maxilla
			255, 621, 223, 651, 177, 651, 145, 621, 145, 579, 177, 549, 223, 549, 255, 579,
			// mandible
			450, 811, 380, 854, 280, 854, 210, 811, 210, 749, 280, 706, 380, 706, 450, 749,
			// mastoid process
			558, 590, 548, 603, 532, 603, 522, 590, 522, 570, 532, 557, 548, 557, 558, 570 };

	private float[] mSkullAnPts = {
			375, 250, 250, 130, 165, 440, 215, 390, 240, 520, 375, 450,
			300, 430, 375, 530, 375, 600, 375, 800 };
	private String[] mSkullAnLabels = {
			"frontal bone", "parietal bone", "temporal bone", "sphenoid bone",
			"zygomatic bone", "nasal bone", "lacrimal bone", "vomer",
			"maxilla", "mandible" };
	private int[] mSkullAnIndex = {
			0, 8, 8, 8, 16, 8, 24, 8, 32, 8, 40, 8, 48, 8, 56, 8,
			64, 8, 72, 8 };
	private float[] mSkullAnBPts = {
			// frontal bone
			514, 281, 432, 324, 318, 324, 236, 281, 236, 219, 318, 176, 432, 176, 514, 219,
			// parietal bone
			315, 145, 277, 167, 223, 167, 185, 145, 185, 115, 223, 93, 277, 93, 315, 115,
			// temporal bone
			188, 463, 175, 495, 155, 495, 142, 463, 142, 417, 155, 385, 175, 385, 188, 417,
			// sphenoid bone
			233, 403, 223, 422, 207, 422, 197, 403, 197, 377, 207, 358, 223, 358, 233, 377,
			// zygomatic bone
			277, 533, 255, 552, 225, 552, 203, 533, 203, 507, 225, 488, 255, 488, 277, 507,
			// nasal bone
			392, 463, 382, 482, 368, 482, 358, 463, 358, 437, 368, 418, 382, 418, 392, 437,
			// lacrimal bone
			311, 436, 305, 444, 295, 444, 289, 436, 289, 424, 295, 416, 305, 416, 311, 424,
			// vomer
			382, 541, 378, 558, 372, 558, 368, 541, 368, 519, 372, 502, 378, 502, 382, 519,
			// maxilla
			467, 617, 413, 642, 337, 642, 283, 617, 283, 583, 337, 558, 413, 558, 467, 583,
			// mandible
			504, 827, 429, 865, 321, 865, 246, 827, 246, 773, 321, 735, 429, 735, 504, 773 };

	private float[] mSkullA3Pts = {
			490, 260, 300, 200, 280, 470, 140, 430, 410, 440, 490, 520,
			600, 430, 550, 600, 420, 780, 210, 580 };
	private String[] mSkullA3Labels = {
			"frontal bone", "parietal bone", "temporal bone", "occipital bone",
			"sphenoid bone", "zygomatic bone", "nasal bone", "maxilla",
			"mandible", "mastoid process" };
	private int[] mSkullA3Index = {
			0, 8, 8, 8, 16, 8, 24, 8, 32, 8, 40, 8, 48, 8, 56, 8,
			64, 8, 72, 8 };
	private float[] mSkullA3BPts = {
			// frontal bone
			592, 294, 532, 343, 448, 343, 388, 294, 388, 226, 448, 177, 532, 177, 592, 226,
			// parietal bone
			411, 234, 346, 283, 254, 283, 189, 234, 189, 166, 254, 117, 346, 117, 411, 166,
			// temporal bone
			345, 491, 307, 521, 253, 521, 215, 491, 215, 449, 253, 419, 307, 419, 345, 449,
			// occipital bone
			186, 464, 159, 513, 121, 513, 94, 464, 94, 396, 121, 347, 159, 347, 186, 396,
			// sphenoid bone
			433, 457, 420, 482, 400, 482, 387, 457, 387, 423, 400, 398, 420, 398, 433, 423,
			// zygomatic bone
			532, 533, 507, 552, 473, 552, 448, 533, 448, 507, 473, 488, 507, 488, 532, 507,
			// nasal bone
			614, 441, 606, 458, 594, 458, 586, 441, 586, 419, 594, 402, 606, 402, 614, 419,
			// maxilla
			605, 621, 573, 651, 527, 651, 495, 621, 495, 579, 527, 549, 573, 549, 605, 579,
			// mandible
			540, 811, 470, 854, 370, 854, 300, 811, 300, 749, 370, 706, 470, 706, 540, 749,
			// mastoid process
			228, 590, 218, 603, 202, 603, 192, 590, 192, 570, 202, 557, 218, 557, 228, 570 };

	private float[] mSkullInPoPts = {
			375, 230, 375, 420, 270, 455, 375, 500, 180, 530, 375, 610,
			375, 810 };
	private String[] mSkullInPoLabels = {
			"parietal bone", "sella turcica", "sphenoid bone", "occipital bone",
			"temporal bone", "foramen magnum", "mandible" };
	private int[] mSkullInPoIndex = {
			0, 8, 8, 8, 16, 8, 24, 8, 32, 8, 40, 8, 48, 8 };
	private float[] mSkullInPoBPts = {
			// parietal bone
			551, 268, 448, 322, 302, 322, 199, 268, 199, 192, 302, 138, 448, 138, 551, 192,
			// sella turcica
			393, 426, 383, 434, 367, 434, 357, 426, 357, 414, 367, 406, 383, 406, 393, 414,
			// sphenoid bone
			344, 465, 301, 478, 239, 478, 196, 465, 196, 445, 239, 432, 301, 432, 344, 445,
			// occipital bone
			514, 534, 432, 583, 318, 583, 236, 534, 236, 466, 318, 417, 432, 417, 514, 466,
			// temporal bone
			208, 557, 191, 595, 169, 595, 152, 557, 152, 503, 169, 465, 191, 465, 208, 503,
			// foramen magnum
			407, 621, 388, 638, 362, 638, 343, 621, 343, 599, 362, 582, 388, 582, 407, 599,
			// mandible
			514, 829, 432, 856, 318, 856, 236, 829, 236, 791, 318, 764, 432, 764, 514, 791 };

	private float[] mSkullInA1Pts = {
			250, 220, 440, 180, 215, 350, 290, 410, 150, 430, 410, 450,
			600, 450, 360, 490, 310, 540, 200, 610, 320, 620, 330, 790 };
	private String[] mSkullInA1Labels = {
			"frontal bone", "parietal bone", "frontal sinus", "crista galli",
			"nasal bone", "sella turcica", "occipital bone", "sphenoid sinus",
			"vomer", "maxilla", "palatine bone", "mandible" };
	private int[] mSkullInA1Index = {
			0, 8, 8, 8, 16, 8, 24, 8, 32, 8, 40, 8, 48, 8, 56, 8,
			64, 8, 72, 8, 80, 8, 88, 8 };
	private float[] mSkullInA1BPts = {
			// frontal bone
			333, 251, 284, 294, 216, 294, 167, 251, 167, 189, 216, 146, 284, 146, 333, 189,
			// parietal bone
			542, 207, 482, 245, 398, 245, 338, 207, 338, 153, 398, 115, 482, 115, 542, 153,
			// frontal sinus
			238, 360, 225, 373, 205, 373, 192, 360, 192, 340, 205, 327, 225, 327, 238, 340,
			// crista galli
			301, 418, 295, 428, 285, 428, 279, 418, 279, 402, 285, 392, 295, 392, 301, 402,
			// nasal bone
			164, 441, 156, 458, 144, 458, 136, 441, 136, 419, 144, 402, 156, 402, 164, 419,
			// sella turcica
			428, 456, 418, 464, 402, 464, 392, 456, 392, 444, 402, 436, 418, 436, 428, 444,
			// occipital bone
			655, 492, 623, 552, 577, 552, 545, 492, 545, 408, 577, 348, 623, 348, 655, 408,
			// sphenoid sinus
			383, 498, 370, 510, 350, 510, 337, 498, 337, 482, 350, 470, 370, 470, 383, 482,
			// vomer
			338, 551, 321, 568, 299, 568, 282, 551, 282, 529, 299, 512, 321, 512, 338, 529,
			// maxilla
			251, 627, 221, 652, 179, 652, 149, 627, 149, 593, 179, 568, 221, 568, 251, 593,
			// palatine bone
			357, 625, 335, 631, 305, 631, 283, 625, 283, 615, 305, 609, 335, 609, 357, 615,
			// mandible
			450, 821, 380, 864, 280, 864, 210, 821, 210, 759, 280, 716, 380, 716, 450, 759 };

	private float[] mSkullInAnPts = {
			375, 330, 375, 390, 470, 420, 375, 450, 330, 540, 375, 545,
			280, 600, 375, 620, 375, 800 };
	private String[] mSkullInAnLabels = {
			"frontal sinus", "crista galli", "sphenoid bone", "ethmoid bone",
			"inferior nasal concha", "vomer", "maxilla", "palatine bone",
			"mandible" };
	private int[] mSkullInAnIndex = {
			0, 8, 8, 8, 16, 8, 24, 8, 32, 8, 40, 8, 48, 8, 56, 8,
			64, 8 };
	private float[] mSkullInAnBPts = {
			// frontal sinus
			412, 338, 390, 348, 360, 348, 338, 338, 338, 322, 360, 312, 390, 312, 412, 322,
			// crista galli
			384, 398, 379, 408, 371, 408, 366, 398, 366, 382, 371, 372, 379, 372, 384, 382,
			// sphenoid bone
			525, 430, 493, 443, 447, 443, 415, 430, 415, 410, 447, 397, 493, 397, 525, 410,
			// ethmoid bone
			407, 461, 388, 478, 362, 478, 343, 461, 343, 439, 362, 422, 388, 422, 407, 439,
			// inferior nasal concha
			344, 548, 336, 558, 324, 558, 316, 548, 316, 532, 324, 522, 336, 522, 344, 532,
			// vomer
			382, 558, 378, 577, 372, 577, 368, 558, 368, 532, 372, 513, 378, 513, 382, 532,
			// maxilla
			335, 617, 303, 642, 257, 642, 225, 617, 225, 583, 257, 558, 303, 558, 335, 583,
			// palatine bone
			412, 625, 390, 631, 360, 631, 338, 625, 338, 615, 360, 609, 390, 609, 412, 615,
			// mandible
			504, 827, 429, 865, 321, 865, 246, 827, 246, 773, 321, 735, 429, 735, 504, 773 };

	private float[] mSkullInA3Pts = {
			500, 220, 310, 180, 535, 350, 460, 410, 600, 430, 340, 450,
			150, 450, 390, 490, 440, 540, 550, 610, 430, 620, 420, 790 };
	private String[] mSkullInA3Labels = {
			"frontal bone", "parietal bone", "frontal sinus", "crista galli",
			"nasal bone", "sella turcica", "occipital bone", "sphenoid sinus",
			"vomer", "maxilla", "palatine bone", "mandible" };
	private int[] mSkullInA3Index = {
			0, 8, 8, 8, 16, 8, 24, 8, 32, 8, 40, 8, 48, 8, 56, 8,
			64, 8, 72, 8, 80, 8, 88, 8 };
	private float[] mSkullInA3BPts = {
			// frontal bone
			583, 251, 534, 294, 466, 294, 417, 251, 417, 189, 466, 146, 534, 146, 583, 189,
			// parietal bone
			412, 207, 352, 245, 268, 245, 208, 207, 208, 153, 268, 115, 352, 115, 412, 153,
			// frontal sinus
			558, 360, 545, 373, 525, 373, 512, 360, 512, 340, 525, 327, 545, 327, 558, 340,
			// crista galli
			471, 418, 465, 428, 455, 428, 449, 418, 449, 402, 455, 392, 465, 392, 471, 402,
			// nasal bone
			614, 441, 606, 458, 594, 458, 586, 441, 586, 419, 594, 402, 606, 402, 614, 419,
			// sella turcica
			358, 456, 348, 464, 332, 464, 322, 456, 322, 444, 332, 436, 348, 436, 358, 444,
			// occipital bone
			205, 492, 173, 552, 127, 552, 95, 492, 95, 408, 127, 348, 173, 348, 205, 408,
			// sphenoid sinus
			413, 498, 400, 510, 380, 510, 367, 498, 367, 482, 380, 470, 400, 470, 413, 482,
			// vomer
			468, 551, 451, 568, 429, 568, 412, 551, 412, 529, 429, 512, 451, 512, 468, 529,
			// maxilla
			601, 627, 571, 652, 529, 652, 499, 627, 499, 593, 529, 568, 571, 568, 601, 593,
			// palatine bone
			467, 625, 445, 631, 415, 631, 393, 625, 393, 615, 415, 609, 445, 609, 467, 615,
			// mandible
			540, 821, 470, 864, 370, 864, 300, 821, 300, 759, 370, 716, 470, 716, 540, 759 };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		FullScreen();
		super.onCreate(savedInstanceState);
		// These keys must match the ones written in onSaveInstanceState.
		if (savedInstanceState != null) {
			RotMode = savedInstanceState.getBoolean("Rotate Mode");
			rot_ID = savedInstanceState.getInt("Rotate ID");
		}
		// The rotation drag speed is scaled by this width.
		screenwidth = getResources().getDisplayMetrics().widthPixels;
		mLayout = R.layout.imagearea3d;
		mLayoutLan = R.layout.imagearea3dlan;
		Create(savedInstanceState);
	}

	int FirstView() {
		return 2; // anterior view
	}

	public void InitializeUI() {
		image = (ImageAreaView3D) findViewById(R.id.imagesingle);
		pic.image = image;
		DisplayMetrics display = getResources().getDisplayMetrics();
		image.setSmallScreen(display.heightPixels < 500);
		InitializeButtons(3.0f);
		r3dBtn = (ImageButton) findViewById(R.id.r3dbutton);

		// id_arr is indexed by image_ID: 0 posterior, 1 and 3 the two lateral views, 2 anterior,
		// frames 20, 10, 0 and 30 of the category's run, whose drawable ids are consecutive from
		// its 000 frame on.
		int start_id;
		if (category == 1) {
			start_id = R.drawable.boneskull000;
			mPts = new float[][] { mSkullPoPts, mSkullA1Pts, mSkullAnPts, mSkullA3Pts };
			mLabels = new String[][] { mSkullPoLabels, mSkullA1Labels, mSkullAnLabels, mSkullA3Labels };
			mIndex = new int[][] { mSkullPoIndex, mSkullA1Index, mSkullAnIndex, mSkullA3Index };
			mBPts = new float[][] { mSkullPoBPts, mSkullA1BPts, mSkullAnBPts, mSkullA3BPts };
		} else if (category == 2) {
			start_id = R.drawable.boneskullin000;
			mPts = new float[][] { mSkullInPoPts, mSkullInA1Pts, mSkullInAnPts, mSkullInA3Pts };
			mLabels = new String[][] { mSkullInPoLabels, mSkullInA1Labels, mSkullInAnLabels, mSkullInA3Labels };
			mIndex = new int[][] { mSkullInPoIndex, mSkullInA1Index, mSkullInAnIndex, mSkullInA3Index };
			mBPts = new float[][] { mSkullInPoBPts, mSkullInA1BPts, mSkullInAnBPts, mSkullInA3BPts };
		} else {
			// the skeleton overview, also for any other category
			start_id = R.drawable.boneskel000;
			mPts = new float[][] { mOverviewPoPts, mOverviewA1Pts, mOverviewAnPts, mOverviewA3Pts };
			mLabels = new String[][] { mOverviewPoLabels, mOverviewA1Labels, mOverviewAnLabels, mOverviewA3Labels };
			mIndex = new int[][] { mOverviewPoIndex, mOverviewA1Index, mOverviewAnIndex, mOverviewA3Index };
			mBPts = new float[][] { mOverviewPoBPts, mOverviewA1BPts, mOverviewAnBPts, mOverviewA3BPts };
		}
		id_arr = new int[] { start_id + 20, start_id + 10, start_id, start_id + 30 };
		mViews = new int[] { 0, 1, 2, 1 };
		rot_arr = new int[max_rot_id];
		for (int i = 0; i < max_rot_id; i++)
			rot_arr[i] = i / 2 + start_id;

		// RotMode can be true here after a restore or a layout change; then the saved frame is
		// shown instead of a fixed view.
		if (RotMode == false) {
			ShowView();
			RestoreSelection();
		} else
			ShowFrame();
		image.setROTMode(RotMode);
		ShowR3d();
		// MappingPoint and the overlay use this size to convert between view and image pixels.
		image.setImageSize(pic.img_width, pic.img_height);

		findViewById(R.id.RotButton).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Leaving rotation mode picks the fixed view of the current frame and drops the
				// selection, because labels belong only to fixed views. Otherwise the views cycle
				// 2, 3, 0, 1.
				if (RotMode == true)
					LeaveRotation();
				else
					NextView();
				ShowR3d();
				image.invalidate();
			}
		});

		r3dBtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Entering rotation starts from the fitted view at the frame of the current fixed
				// view: 0, 20, 40 and 60 for image_ID 2, 1, 0 and 3.
				if (RotMode == false) {
					RotMode = true;
					pic.Fit();
					image.setViewPar(pic.TX, pic.TY, pic.GScale);
					rot_ID = ((6 - image_ID) % 4) * 20;
					ShowFrame();
				} else
					LeaveRotation();
				image.setROTMode(RotMode);
				ShowR3d();
				image.invalidate();
			}
		});

		image.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (pic.Touch(event) == false) {
					if (event.getAction() == MotionEvent.ACTION_MOVE && RotMode == true)
						Rotate(event);
					else if (event.getAction() == MotionEvent.ACTION_UP
							&& pic.Release(event) == true && RotMode == false)
						Select(event);
				}
				if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP)
					ShowR3d();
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

	/**
	 * The r3d button is on while a drag rotates, that is in rotation mode without zoom.
	 */
	private void ShowR3d() {
		if (RotMode == true && pic.PanMode == false)
			r3dBtn.setImageDrawable(getResources().getDrawable(R.drawable.r3d_on));
		else
			r3dBtn.setImageDrawable(getResources().getDrawable(R.drawable.r3d_off));
	}

	private void ShowFrame() {
		pic.Show(rot_arr[rot_ID]);
		infoTitle.setText(BoneLabels.ViewTitle(5, LangChoice));
		BoneLabels.ShowPlaceholder(infoName, infoDetail, LangChoice);
	}

	/**
	 * Shows the fixed view of the current frame: rot_ID 0 to 9 and 71 to 79 give image_ID 2, 10
	 * to 29 give 1, 30 to 49 give 0 and 50 to 70 give 3. The selection is dropped.
	 */
	private void LeaveRotation() {
		RotMode = false;
		image.setROTMode(false);
		if (rot_ID < 10 || rot_ID > 70)
			image_ID = 2;
		else if (rot_ID < 30)
			image_ID = 1;
		else if (rot_ID < 50)
			image_ID = 0;
		else
			image_ID = 3;
		labelID = -1;
		ShowView();
		ShowLabel();
	}

	/**
	 * Frames to step per move: the drag distance as a percentage of screen width, at least 1.
	 * Dragging right steps backward and dragging left forward; any step past either end lands
	 * exactly on the other end.
	 */
	private void Rotate(MotionEvent event) {
		float TranX = event.getX() - pic.start.x;
		int movestep = Math.abs((int) (TranX / screenwidth * 100));
		if (movestep == 0)
			movestep = 1;
		if (TranX > 0)
			rot_ID = rot_ID - movestep;
		else
			rot_ID = rot_ID + movestep;
		if (rot_ID < 0)
			rot_ID = max_rot_id - 1;
		if (rot_ID > (max_rot_id - 1))
			rot_ID = 0;
		pic.Show(rot_arr[rot_ID]);
		// Each move counts only the distance since the previous move.
		pic.start.x = event.getX();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		ShowR3d();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean("Rotate Mode", RotMode);
		outState.putInt("Rotate ID", rot_ID);
	}
}
