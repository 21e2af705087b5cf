package com.sytalix.anatomy2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.widget.TextView;

import com.sytalix.data.BoneInfoDetail;
import com.sytalix.data.BoneInfoDetailDE;
import com.sytalix.data.BoneInfoDetailES;
import com.sytalix.data.BoneInfoDetailFR;

/**
 * Labels of the two rotating bone viewers (InteractiveBoneFullRot, InteractiveBoneRot): the
 * nearest label of a view, its outline, and its name, detail and sound from BoneInfoDetail*.
 * Names are matched as the organ and muscle viewers match theirs: a trailing "L" or "R" drops two
 * characters ("scapula R" becomes "scapula"), one trailing space is dropped, and the lowercased
 * rest must equal a key exactly.
 */
class BoneLabels {
	BoneInfoDetail boneInfoDetail = new BoneInfoDetail();
	BoneInfoDetailFR boneInfoDetailFR = new BoneInfoDetailFR();
	BoneInfoDetailES boneInfoDetailES = new BoneInfoDetailES();
	BoneInfoDetailDE boneInfoDetailDE = new BoneInfoDetailDE();

	/**
	 * View titles by kind (0 posterior, 1 lateral, 2 anterior, 3 inferior, 4 superior, 5 free
	 * rotation), one row per language in LangChoice order.
	 */
	static final String[][] mViewTitles = {
			{ "posterior view", "lateral view", "anterior view",
					"inferior view", "superior view", "In Free Rotation Mode" },
			{ "vue postérieure", "vue latérale", "vue antérieure",
					"vue inférieure", "vue supérieure", "Mode rotation libre" },
			{ "vista posterior", "vista lateral", "vista anterior",
					"vista inferior", "vista superior", "Modo de rotación libre" },
			{ "Hinteransicht", "Seitenansicht", "Vorderansicht",
					"Unteransicht", "Draufsicht", "Freie Drehung" } };

	/**
	 * LangChoice outside 1 to 3 gives English, for titles and placeholders alike.
	 */
	static String ViewTitle(int kind, int LangChoice) {
		if (LangChoice < 1 || LangChoice > 3)
			LangChoice = 0;
		return mViewTitles[LangChoice][kind];
	}

	static void ShowPlaceholder(TextView infoName, TextView infoDetail,
			int LangChoice) {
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
	}

	/**
	 * Index of the anchor (x, y pairs in image pixels) nearest to Pt. Anchors 1000 or more pixels
	 * away are never chosen; with none closer the result is 0, so it is always a valid label.
	 */
	static int FindLabel(float[] pts, float[] Pt) {
		int ID = 0;
		float minDist = 1000;
		for (int i = 0; i < pts.length; i = i + 2) {
			float dx = pts[i] - Pt[0];
			float dy = pts[i + 1] - Pt[1];
			float ttDist = (float) Math.sqrt(dx * dx + dy * dy);
			if (ttDist < minDist) {
				ID = i / 2;
				minDist = ttDist;
			}
		}
		return ID;
	}

	/**
	 * Copies label labelID's outline out of the concatenated table: index holds (first point,
	 * point count) per label, each point two floats. No label (-1) has no outline (null).
	 */
	static float[] BoundPoints(int[] index, float[] bpts, int labelID) {
		if (labelID < 0)
			return null;
		float[] mBoundPts = new float[index[labelID * 2 + 1] * 2];
		for (int i = 0; i < mBoundPts.length; i++)
			mBoundPts[i] = bpts[index[labelID * 2 + 0] * 2 + i];
		return mBoundPts;
	}

	/**
	 * Returns the index of the first exact, case-sensitive match, or -1 if term is absent.
	 */
	static int SearchLabel(String term, String[] str_arr) {
		for (int i = 0; i < str_arr.length; i++) {
			if (term.equals(str_arr[i]))
				return i;
		}
		return -1;
	}

	/**
	 * The key for a label name: side suffix or trailing space dropped, lowercased. term must be
	 * non-empty.
	 */
	private static String KeyOf(String term) {
		char lastchar = term.charAt(term.length() - 1);
		if (lastchar == 'L' || lastchar == 'R')
			term = term.substring(0, term.length() - 2);
		else if (lastchar == ' ')
			term = term.substring(0, term.length() - 1);
		return term.toLowerCase();
	}

	/**
	 * Index of term's key in names, or names.length plus its index in the extra labels (carpus,
	 * tarsus and the like), or -1.
	 */
	private static int FindKey(String term, String[] names, String[] extras) {
		String realName = KeyOf(term);
		int index = SearchLabel(realName, names);
		if (index < 0) {
			index = SearchLabel(realName, extras);
			if (index >= 0)
				index = index + names.length;
		}
		return index;
	}

	/**
	 * The entry of a FindKey index in the main or the extra array.
	 */
	private static String Pick(int index, String[] main, String[] extra) {
		if (index < main.length)
			return main[index];
		return extra[index - main.length];
	}

	String FindDetail(String term) {
		int index = FindKey(term, boneInfoDetail.names, boneInfoDetail.mExtraLabels);
		if (index < 0)
			return "Detail is not available.";
		return Pick(index, boneInfoDetail.details, boneInfoDetail.mExtraDetail);
	}

	/**
	 * Returns -1000 when the name has no entry.
	 */
	int FindSoundName(String term) {
		int index = FindKey(term, boneInfoDetail.names, boneInfoDetail.mExtraLabels);
		if (index < 0)
			return -1000;
		if (index < boneInfoDetail.names.length)
			return boneInfoDetail.mBoneSoundNames[index];
		return boneInfoDetail.mBoneExtraSoundNames[index - boneInfoDetail.names.length];
	}

	/**
	 * The shown name and the detail of term: for LangChoice 1 French, 2 Spanish, 3 German, from
	 * the names of that language and then its extra labels; the English name and detail when
	 * neither has it, and for LangChoice 0 or outside 1 to 3.
	 */
	String[] FindTexts(String term, int LangChoice) {
		String[] texts = { term, FindDetail(term) };
		String[] ENnames, FORnames, FORDetails, ExENnames, ExFORnames, ExFORDetails;
		if (LangChoice == 1) {
			ENnames = boneInfoDetailFR.namesEN;
			FORnames = boneInfoDetailFR.namesFR;
			FORDetails = boneInfoDetailFR.detailsFR;
			ExENnames = boneInfoDetailFR.mExtraLabelsEN;
			ExFORnames = boneInfoDetailFR.mExtraLabelsFR;
			ExFORDetails = boneInfoDetailFR.mExtraDetailFR;
		} else if (LangChoice == 2) {
			ENnames = boneInfoDetailES.namesEN;
			FORnames = boneInfoDetailES.namesES;
			FORDetails = boneInfoDetailES.detailsES;
			ExENnames = boneInfoDetailES.mExtraLabelsEN;
			ExFORnames = boneInfoDetailES.mExtraLabelsES;
			ExFORDetails = boneInfoDetailES.mExtraDetailES;
		} else if (LangChoice == 3) {
			ENnames = boneInfoDetailDE.namesEN;
			FORnames = boneInfoDetailDE.namesDE;
			FORDetails = boneInfoDetailDE.detailsDE;
			ExENnames = boneInfoDetailDE.mExtraLabelsEN;
			ExFORnames = boneInfoDetailDE.mExtraLabelsDE;
			ExFORDetails = boneInfoDetailDE.mExtraDetailDE;
		} else
			return texts;
		int index = FindKey(term, ENnames, ExENnames);
		if (index >= 0) {
			texts[0] = Pick(index, FORnames, ExFORnames);
			texts[1] = Pick(index, FORDetails, ExFORDetails);
		}
		return texts;
	}

	/**
	 * A name without an entry plays the generic prompt sound.
	 */
	void PlaySound(Context context, String mName) {
		int soundname = FindSoundName(mName);
		if (soundname < -999)
			soundname = R.raw.select_object;
		MediaPlayer mPlayer = MediaPlayer.create(context, soundname);
		mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) { mp.release(); }
		});
		mPlayer.start();
	}

	/**
	 * The name and detail of the selected bone, or a prompt when nothing is selected.
	 */
	static void ShowDetail(Context context, String mDlgTitle, String mDetail,
			boolean selected) {
		AlertDialog.Builder helpBuilder = new AlertDialog.Builder(context);
		if (selected == false) {
			helpBuilder.setTitle("Info");
			helpBuilder.setMessage("Please select a bone!");
		} else {
			helpBuilder.setTitle(mDlgTitle);
			helpBuilder.setMessage(mDetail);
		}
		helpBuilder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		AlertDialog helpDialog = helpBuilder.create();
		helpDialog.show();
	}
}
