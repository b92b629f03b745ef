/*
 * Fragment for creating or editing a task. onAttach() stores the host activity. onCreateView()
 * inflates the task_edit layout and wires the radio buttons and the hide and add buttons. When
 * EditorState.editIndex is non-empty, it also loads a TaskRecord for that index and fills the
 * mileage, date, title and description fields. Choosing the "old make" or "now make" radio button
 * opens a confirmation dialog whose positive button gets this fragment. setDate() opens a date
 * picker that cannot go past today.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.R;
import androidx.appcompat.app.AlertDialog;

/**
 * A simple {@link Fragment} subclass for editing a task.
 */
public final class TaskEditFragment2 extends Fragment implements View.OnClickListener {

	/**
	 * Set in onAttach(), before onCreateView(), onClick() and setDate() read it.
	 */
	public FragmentActivity activity;			// любое Activity

	public RadioButton notMakeRadio;
	
	public View				view;				// view фрагмента 
	
	/**
	 * Created with the fragment; setDate() opens the picker at the year, month and day this
	 * calendar holds.
	 */
	public final Calendar calendar = Calendar.getInstance();
	public DatePickerDialog datePickerDialog;
	/**
	 * Built with this fragment as its argument and passed to every DatePickerDialog that setDate()
	 * creates.
	 */
	public final DatePickerCallback dateSetListener = new DatePickerCallback(this);
	
	/**
	 * Replaced with a fresh TaskRecord each time the view is created.
	 */
	public TaskRecord editor;
	
	///////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////
	
	public final View getViewTE() {
		// If Checks.uninitialized returns normally, throw null raises a NullPointerException, so
		// callers never receive a null view.
		if (this.view == null) {
    		Checks.uninitialized("viewTE");
    		throw null;
		}
		return this.view;
	}
	
	@Override
	public final void onAttach(final Context context) {
		super.onAttach(context);				// вызов стандартной реализации
		// The cast runs before the type check below, so a context that is not a FragmentActivity
		// throws ClassCastException here; a FragmentActivity that is not Main_menu_2024 only
		// triggers a warning.
		this.activity = (FragmentActivity)context;
		
		if (!(context instanceof Main_menu_2024)) {
			android.util.Log.w("TaskEditFragment2", Messages.join(context, " must implement OnFragmentInteractionListener"));
		}
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);			// вызов стандартной реализации
		this.getArguments();		// получение параметров, вызвавших фрагмент
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.task_edit, container, false);
		// Stored before any lookup, since every getViewTE() call below reads this field.
		this.view = view;
		
		final CheckBox repeatDayCheckBox = getViewTE().findViewById(R.id.checkBox_repeat_day);
		final CheckBox repeatKmCheckBox = getViewTE().findViewById(R.id.checkBox_repeat_km);
		final CheckBox repeatClockCheckBox = getViewTE().findViewById(R.id.checkBox_repeat_clock);		
		
		final RadioButton noCycleRadioButton = getViewTE().findViewById(R.id.radioButton_no_cycle);		
		final RadioButton yesCycleRadioButton = getViewTE().findViewById(R.id.radioButton_yes_cycle);
		
		getViewTE().findViewById(R.id.radioButton_no_cycle).setOnClickListener(this);
		getViewTE().findViewById(R.id.radioButton_yes_cycle).setOnClickListener(this);
		
		this.notMakeRadio = getViewTE().findViewById(R.id.radioButton_not_make);
		final RadioButton needMakeRadioButton = getViewTE().findViewById(R.id.radioButton_old_make);
		final RadioButton nowMakeRadioButton = getViewTE().findViewById(R.id.radioButton_now_make);
		
		getViewTE().findViewById(R.id.radioButton_not_make).setOnClickListener(this);
		getViewTE().findViewById(R.id.radioButton_old_make).setOnClickListener(this);
		getViewTE().findViewById(R.id.radioButton_now_make).setOnClickListener(this);
		
		this.activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);

		this.editor = new TaskRecord();
		
		final ImageButton button = getViewTE().findViewById(R.id.button_hide);
		// Both buttons use TaskEditFragmentCallback2 with this fragment, differing only in the
		// byte: 0 for hide, 1 for add.
		button.setOnClickListener(new TaskEditFragmentCallback2(this, (byte)0));
		
    	final View view2 = getViewTE().findViewById(R.id.button_add);
		final ImageButton button_ok = (ImageButton)view2;	
		button_ok.setOnClickListener(new TaskEditFragmentCallback2(this, (byte)1));
		
		if (EditorState.editIndex.length() == 0)
			return getViewTE();			// если режим создания новой, то ничего больше не выполняем
		
		final TaskRecord editor = this.editor;
		// Loads the stored task for editIndex; mileage and date are filled below only when
		// non-zero, title and description always.
		editor.load(this.activity, EditorState.editIndex);
		
		final TaskRecord editor2 = this.editor;
		// A zero mileage leaves the mileage field and its check box and radio button untouched.
		if (editor2.mileageRunning != (byte)0) {
			((EditText)getViewTE().findViewById(R.id.input_mileage_accurate)).setText(String.valueOf(editor2.mileageRunning));
			((CheckBox)getViewTE().findViewById(R.id.checkBox_control_mileage)).setChecked(true);
			((RadioButton)getViewTE().findViewById(R.id.radioButton_mileage_accurate)).setChecked(true);
		}
		
		final TaskRecord editor3 = this.editor;
		// dateRunning is formatted as epoch milliseconds in dd.MM.yyyy form; 0 leaves the date
		// controls untouched.
		if (editor3.dateRunning != 0L) {
			((EditText)getViewTE().findViewById(R.id.input_data_accurate)).setText(new SimpleDateFormat("dd.MM.yyyy").format(editor3.dateRunning));
			((CheckBox)getViewTE().findViewById(R.id.checkBox_control_data)).setChecked(true);
			((RadioButton)getViewTE().findViewById(R.id.radioButton_data_accurate)).setChecked(true);
		}
		((EditText)getViewTE().findViewById(R.id.what_made_title)).setText(this.editor.operation);
		((EditText)getViewTE().findViewById(R.id.what_made_desc)).setText(this.editor.content);
		return getViewTE();
	}

	@Override
	public final void onStart() {
		super.onStart();
        try {
            // The cast is the whole check: a host that is not Main_menu_2024 reaches
            // ThrowHelper.failCastMessage with a message naming the activity.
            final Main_menu_2024 main_menu_2024 = (Main_menu_2024)this.activity;
        } catch (ClassCastException classCastException) {
			ThrowHelper.failCastMessage(Messages.concat(this.activity, " must implement OnFragmentInteractionListener"));
        }
	}
	
	@Override
	public void onClick(final View view2) {
		// getClass() makes a null view throw NullPointerException before the switch.
		view2.getClass();
		Object o = view2;
		
		switch (view2.getId()) {
			case R.id.radioButton_no_cycle:
				((RadioButton)o).getId();
				break;
			case R.id.radioButton_yes_cycle:
				((RadioButton)o).getId();
				break;
			case R.id.radioButton_now_make:
			// Both "make" options open the same confirmation dialog, built from string resources
			// setting312 to setting315.
			case R.id.radioButton_old_make:		
				activity.getClass();
                AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.AlertDialog);
                builder.setTitle(R.string.setting315);
                AlertDialogParams params = (AlertDialogParams)builder.params;
                params.iconId = R.drawable.task128add;
				
                String message = this.getString(R.string.setting312);
                params.message = message;
                builder.setNegativeButton(R.string.setting313, new DialogClickListener3((byte)2));
                // The negative listener gets code 2, while the positive one receives this
                // fragment.
                builder.setPositiveButton(R.string.setting314, new DialogClickListener3(this));
                params.cancelable = true;
                AlertDialog dialog = builder.create();
			
				try {
	                Window window = dialog.getWindow();
					window.getClass();
	                // FLAG_NOT_FOCUSABLE is set before show. Any failure here is
	                // swallowed, so the dialog is still shown without the flag.
	                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
				} catch (Throwable ignored) {
				}
				dialog.show();
				activity.getClass();
		        // Styling is applied after show(), to the dialog already on screen.
		        DialogUtils.styleDialog(activity, dialog);
				break;
			case R.id.radioButton_not_make:
				((RadioButton)o).getId();
				break;
			default:
				break;
		}
	}
	
    public final void setDate(final View view) throws ParseException {
        final FragmentActivity context = this.activity;
        context.getClass();
        final Calendar calendar = this.calendar;
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH is zero-based, which
        // DatePickerDialog also expects.
        final int year = calendar.get(1);
        final int month = calendar.get(2);
        final int day = calendar.get(5);
        this.datePickerDialog = new DatePickerDialog(context, this.dateSetListener, year, month, day);
        // Formatting today and parsing it back with the same pattern drops the time of day, giving
        // local midnight at the start of today.
        final String today = new SimpleDateFormat("dd.MM.yyyy").format(new Date());
    	
        final DatePicker datePicker = this.datePickerDialog.getDatePicker();
		final Date parse = new SimpleDateFormat("dd.MM.yyyy").parse(today);
		// Today is the last selectable day; any later date is disabled in the picker.
		datePicker.setMaxDate(parse != null ? parse.getTime() : 0L);
		this.datePickerDialog.show();
    }
}
