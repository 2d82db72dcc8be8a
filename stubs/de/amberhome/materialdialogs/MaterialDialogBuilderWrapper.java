// Stand-in for the MaterialDialogs library's MaterialDialogBuilderWrapper (de.amberhome.materialdialogs): builds
// and shows an android.app.AlertDialog on the BA's activity. Events on the BA's module (<event> lower case):
// positive button of an input dialog: <event>_InputChanged(dialog, text); positive button of a single-choice
// list: <event>_SingleChoiceItemSelected(dialog, which, text); tap on a simple item (the dialog stays open):
// <event>_SimpleItemSelected(dialog, which, item).
package de.amberhome.materialdialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;

/**
 * Setters only store values, and Show turns them into the dialog. The dialog gets one body: an
 * input field when Input was called, else the single-choice Items, else the simple-item rows. The
 * positive button reports the input text or the chosen index and item text. A text watcher keeps
 * that button disabled while the text length is outside InputRange, starting from the prefill.
 */
public class MaterialDialogBuilderWrapper {
	private BA ba;
	private String event;
	private CharSequence title, content, hint, prefill, positive, negative;
	private CharSequence[] items;
	private int selected = -1, min = 0, max = Integer.MAX_VALUE;
	private final ArrayList<TextView> simpleItems = new ArrayList<TextView>();

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		event = eventName.toLowerCase(BA.cul);
	}

	public MaterialDialogBuilderWrapper Title(CharSequence text) {
		title = text;
		return this;
	}

	public MaterialDialogBuilderWrapper Content(CharSequence text) {
		content = text;
		return this;
	}

	public MaterialDialogBuilderWrapper InputRange(int minLength, int maxLength) {
		min = minLength;
		max = maxLength;
		return this;
	}

	public MaterialDialogBuilderWrapper Input(CharSequence hint, CharSequence prefill) {
		this.hint = hint;
		this.prefill = prefill;
		return this;
	}

	public MaterialDialogBuilderWrapper PositiveText(CharSequence text) {
		positive = text;
		return this;
	}

	public MaterialDialogBuilderWrapper NegativeText(CharSequence text) {
		negative = text;
		return this;
	}

	public MaterialDialogBuilderWrapper Items(CharSequence[] items) {
		this.items = items;
		return this;
	}

	public MaterialDialogBuilderWrapper ItemsCallbackSingleChoice(int selectedIndex) {
		selected = selectedIndex;
		return this;
	}

	public MaterialDialogBuilderWrapper AddSimpleItem(MaterialSimpleListItemWrapper item) {
		simpleItems.add(item.getObject());
		return this;
	}

	public MaterialDialogWrapper Show() {
		final MaterialDialogWrapper dialog = new MaterialDialogWrapper();
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(content);
		final EditText input = hint == null ? null : new EditText(ba.context);
		final int[] choice = {selected};
		if (input != null) {
			input.setHint(hint);
			input.setText(prefill);
			b.setView(input);
		} else if (items != null) {
			b.setSingleChoiceItems(items, selected, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface d, int which) {
					choice[0] = which;
				}
			});
		} else if (simpleItems.size() > 0) {
			LinearLayout list = new LinearLayout(ba.context);
			list.setOrientation(LinearLayout.VERTICAL);
			for (int i = 0; i < simpleItems.size(); i++) {
				final int which = i;
				final TextView row = simpleItems.get(i);
				list.addView(row);
				row.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						ba.raiseEvent(dialog, event + "_simpleitemselected", dialog, which,
								AbsObjectWrapper.ConvertToWrapper(new MaterialSimpleListItemWrapper(), row));
					}
				});
			}
			b.setView(list);
		}
		if (positive != null)
			b.setPositiveButton(positive, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface d, int which) {
					if (input != null)
						ba.raiseEvent(dialog, event + "_inputchanged", dialog, input.getText().toString());
					else if (items != null)
						ba.raiseEvent(dialog, event + "_singlechoiceitemselected", dialog, choice[0],
								choice[0] < 0 ? "" : items[choice[0]].toString());
				}
			});
		if (negative != null)
			b.setNegativeButton(negative, null);
		dialog.setObject(b.show());
		if (input != null) {
			final Button ok = dialog.getObject().getButton(DialogInterface.BUTTON_POSITIVE);
			TextWatcher watcher = new TextWatcher() {
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				public void afterTextChanged(Editable s) {
					if (ok != null)
						ok.setEnabled(s.length() >= min && s.length() <= max);
				}
			};
			input.addTextChangedListener(watcher);
			watcher.afterTextChanged(input.getText());
		}
		return dialog;
	}
}
