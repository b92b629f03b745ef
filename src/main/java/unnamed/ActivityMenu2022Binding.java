/*
 * Inflates the activity_menu_2022 layout and gives callers typed, final references to many of its
 * views, or null when any expected view is absent. The static inflate method builds the view tree
 * with no parent, then runs one short-circuit chain of ViewFinder.findChildViewById lookups in
 * which each step first records the resource id it is about to search for. The first lookup that
 * yields null stops the chain; the recorded id is turned into a resource name, passed to
 * ErrorLogger.fail, and inflate returns null. When every lookup succeeds, the found views go, in a
 * fixed order, to the constructor, which only copies them into public final fields. Some ids are
 * looked up only to confirm they are present and are not kept. No state is shared between
 * instances or calls.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Instances are plain holders of view references. Nothing is cached between inflations, so each
 * call to inflate produces a new tree and a new binding. The fields are final, but the views they
 * point to remain ordinary mutable Android views that the caller may change freely.
 */
public final class ActivityMenu2022Binding {
   /**
    * Holds the same object that inflate got back from LayoutInflater, cast to LinearLayout. It is
    * the top of the whole tree, and the caller has to add it to a window or parent, because
    * inflate attaches it nowhere.
    */
   public final LinearLayout rootView;
   /**
    * Bound to R.id.FrameLayoutBack. Like every field below, it is non-null when the binding comes
    * from inflate, because inflate returns null rather than build a binding with a missing view.
    * The constructor itself does not check this.
    */
   public final FrameLayout FrameLayoutBack;
   /**
    * Bound to R.id.fab and cast to the Material FloatingActionButton. If the layout declared a
    * different view type under that id, the cast in inflate would throw ClassCastException instead
    * of taking the missing-view path.
    */
   public final FloatingActionButton fab;
   /**
    * Each imgMenuN field holds the ImageView found under R.id.img_menu_N. Only some numbers have
    * fields; for example img_menu_18 is looked up in inflate but not stored, so it has no field
    * here. The fields use text order rather than numeric order, which is why imgMenu5 sits between
    * imgMenu49 and imgMenu50.
    */
   public final ImageView imgMenu13;
   public final ImageView imgMenu14;
   public final ImageView imgMenu15;
   public final ImageView imgMenu16;
   public final ImageView imgMenu17;
   public final ImageView imgMenu19;
   public final ImageView imgMenu22;
   public final ImageView imgMenu25;
   public final ImageView imgMenu27;
   public final ImageView imgMenu28;
   public final ImageView imgMenu29;
   public final ImageView imgMenu31;
   public final ImageView imgMenu32;
   public final ImageView imgMenu33;
   public final ImageView imgMenu35;
   public final ImageView imgMenu39;
   public final ImageView imgMenu43;
   public final ImageView imgMenu44;
   public final ImageView imgMenu45;
   public final ImageView imgMenu49;
   /**
    * Placed after imgMenu49 because of that text ordering. The constructor parameters and the
    * arguments in inflate use the same order, and all of these fields share the type ImageView.
    * Moving one of them in only one of those three places would still compile but would bind the
    * wrong image.
    */
   public final ImageView imgMenu5;
   public final ImageView imgMenu50;
   public final ImageView imgMenu51;
   public final ImageView imgMenu53;
   public final ImageView imgMenu54;
   public final ImageView imgMenu56;
   public final ImageView imgMenu58;
   public final ImageView imgMenu59;
   public final ImageView imgMenu60;
   public final ImageView imgMenu61;
   public final ImageView imgMenu62;
   public final ImageView imgMenu64;
   public final ImageView imgMenu7;
   public final ImageView imgMenu9;
   /**
    * Bound to R.id.imgback, whose spelling differs from the field name. The mapping lives only in
    * the lookup chain in inflate, so renaming either side needs a matching edit there.
    */
   public final ImageView imgBack;
   /**
    * The linearLayoutN fields each hold the LinearLayout found under R.id.linearLayoutN. The set
    * of numbers differs from the imgMenu and textView sets: linearLayout18 and linearLayout34, for
    * example, are kept even though img_menu_18 and textView34 are only checked for presence.
    */
   public final LinearLayout linearLayout13;
   public final LinearLayout linearLayout14;
   public final LinearLayout linearLayout15;
   public final LinearLayout linearLayout16;
   public final LinearLayout linearLayout17;
   public final LinearLayout linearLayout18;
   public final LinearLayout linearLayout19;
   public final LinearLayout linearLayout22;
   public final LinearLayout linearLayout25;
   public final LinearLayout linearLayout27;
   public final LinearLayout linearLayout28;
   public final LinearLayout linearLayout29;
   /**
    * Bound to R.id.linearLayout31_grig. The field name does not follow the resource name, so a
    * search for the id by field name will not find this mapping.
    */
   public final LinearLayout linearLayout31Grid;
   public final LinearLayout linearLayout32;
   public final LinearLayout linearLayout33;
   public final LinearLayout linearLayout34;
   public final LinearLayout linearLayout35;
   public final LinearLayout linearLayout36;
   public final LinearLayout linearLayout37;
   public final LinearLayout linearLayout38;
   public final LinearLayout linearLayout39;
   public final LinearLayout linearLayout40;
   public final LinearLayout linearLayout41;
   public final LinearLayout linearLayout42;
   /**
    * Bound to R.id.linearLayout43MPip. The capitalization differs from the field name, and the
    * mapping exists only in inflate's lookup chain.
    */
   public final LinearLayout linearLayout43Mpip;
   public final LinearLayout linearLayout44;
   public final LinearLayout linearLayout45;
   public final LinearLayout linearLayout48;
   public final LinearLayout linearLayout49;
   public final LinearLayout linearLayout5;
   public final LinearLayout linearLayout50;
   public final LinearLayout linearLayout51;
   public final LinearLayout linearLayout52;
   public final LinearLayout linearLayout53;
   public final LinearLayout linearLayout54;
   public final LinearLayout linearLayout56;
   public final LinearLayout linearLayout57;
   public final LinearLayout linearLayout58;
   public final LinearLayout linearLayout59;
   public final LinearLayout linearLayout60;
   public final LinearLayout linearLayout61;
   public final LinearLayout linearLayout62;
   public final LinearLayout linearLayout64;
   public final LinearLayout linearLayout7;
   public final LinearLayout linearLayout9;
   /**
    * Bound to R.id.linearLayout_all. It is the last LinearLayout field, and it is also the last
    * stored LinearLayout in the lookup chain before the text-view lookups begin.
    */
   public final LinearLayout linearLayoutAll;
   /**
    * The textViewN fields hold AppCompatTextView instances found under R.id.textViewN. The lookups
    * cast to AppCompatTextView, so the inflated views must be that class or a subclass; otherwise
    * the cast throws before the null test runs.
    */
   public final AppCompatTextView textView13;
   public final AppCompatTextView textView14;
   public final AppCompatTextView textView15;
   public final AppCompatTextView textView16;
   public final AppCompatTextView textView17;
   public final AppCompatTextView textView19;
   public final AppCompatTextView textView22;
   public final AppCompatTextView textView25;
   public final AppCompatTextView textView27;
   public final AppCompatTextView textView28;
   public final AppCompatTextView textView29;
   public final AppCompatTextView textView31;
   public final AppCompatTextView textView32;
   public final AppCompatTextView textView33;
   public final AppCompatTextView textView35;
   public final AppCompatTextView textView39;
   public final AppCompatTextView textView43;
   public final AppCompatTextView textView44;
   public final AppCompatTextView textView45;
   public final AppCompatTextView textView49;
   public final AppCompatTextView textView5;
   public final AppCompatTextView textView50;
   public final AppCompatTextView textView51;
   public final AppCompatTextView textView53;
   public final AppCompatTextView textView54;
   public final AppCompatTextView textView56;
   public final AppCompatTextView textView58;
   public final AppCompatTextView textView59;
   public final AppCompatTextView textView60;
   public final AppCompatTextView textView61;
   public final AppCompatTextView textView62;
   public final AppCompatTextView textView64;
   public final AppCompatTextView textView7;
   public final AppCompatTextView textView9;
   /**
    * Bound to R.id.textViewabout. It is the final lookup in the chain, so if only this view is
    * missing, every earlier lookup has already run and succeeded before the failure is reported.
    */
   public final AppCompatTextView textViewabout;

   /**
    * Stores each argument in the field of the same name and does nothing else. It has no null
    * checks and no type checks beyond Java's, so only instances built by inflate carry the
    * guarantee that every field is non-null. Because many parameters share a type, the order of
    * the arguments at each call site must match this list exactly.
    */
   public ActivityMenu2022Binding(
      LinearLayout rootView,
      FrameLayout FrameLayoutBack,
      FloatingActionButton fab,
      ImageView imgMenu13,
      ImageView imgMenu14,
      ImageView imgMenu15,
      ImageView imgMenu16,
      ImageView imgMenu17,
      ImageView imgMenu19,
      ImageView imgMenu22,
      ImageView imgMenu25,
      ImageView imgMenu27,
      ImageView imgMenu28,
      ImageView imgMenu29,
      ImageView imgMenu31,
      ImageView imgMenu32,
      ImageView imgMenu33,
      ImageView imgMenu35,
      ImageView imgMenu39,
      ImageView imgMenu43,
      ImageView imgMenu44,
      ImageView imgMenu45,
      ImageView imgMenu49,
      ImageView imgMenu5,
      ImageView imgMenu50,
      ImageView imgMenu51,
      ImageView imgMenu53,
      ImageView imgMenu54,
      ImageView imgMenu56,
      ImageView imgMenu58,
      ImageView imgMenu59,
      ImageView imgMenu60,
      ImageView imgMenu61,
      ImageView imgMenu62,
      ImageView imgMenu64,
      ImageView imgMenu7,
      ImageView imgMenu9,
      ImageView imgBack,
      LinearLayout linearLayout13,
      LinearLayout linearLayout14,
      LinearLayout linearLayout15,
      LinearLayout linearLayout16,
      LinearLayout linearLayout17,
      LinearLayout linearLayout18,
      LinearLayout linearLayout19,
      LinearLayout linearLayout22,
      LinearLayout linearLayout25,
      LinearLayout linearLayout27,
      LinearLayout linearLayout28,
      LinearLayout linearLayout29,
      LinearLayout linearLayout31Grid,
      LinearLayout linearLayout32,
      LinearLayout linearLayout33,
      LinearLayout linearLayout34,
      LinearLayout linearLayout35,
      LinearLayout linearLayout36,
      LinearLayout linearLayout37,
      LinearLayout linearLayout38,
      LinearLayout linearLayout39,
      LinearLayout linearLayout40,
      LinearLayout linearLayout41,
      LinearLayout linearLayout42,
      LinearLayout linearLayout43Mpip,
      LinearLayout linearLayout44,
      LinearLayout linearLayout45,
      LinearLayout linearLayout48,
      LinearLayout linearLayout49,
      LinearLayout linearLayout5,
      LinearLayout linearLayout50,
      LinearLayout linearLayout51,
      LinearLayout linearLayout52,
      LinearLayout linearLayout53,
      LinearLayout linearLayout54,
      LinearLayout linearLayout56,
      LinearLayout linearLayout57,
      LinearLayout linearLayout58,
      LinearLayout linearLayout59,
      LinearLayout linearLayout60,
      LinearLayout linearLayout61,
      LinearLayout linearLayout62,
      LinearLayout linearLayout64,
      LinearLayout linearLayout7,
      LinearLayout linearLayout9,
      LinearLayout linearLayoutAll,
      AppCompatTextView textView13,
      AppCompatTextView textView14,
      AppCompatTextView textView15,
      AppCompatTextView textView16,
      AppCompatTextView textView17,
      AppCompatTextView textView19,
      AppCompatTextView textView22,
      AppCompatTextView textView25,
      AppCompatTextView textView27,
      AppCompatTextView textView28,
      AppCompatTextView textView29,
      AppCompatTextView textView31,
      AppCompatTextView textView32,
      AppCompatTextView textView33,
      AppCompatTextView textView35,
      AppCompatTextView textView39,
      AppCompatTextView textView43,
      AppCompatTextView textView44,
      AppCompatTextView textView45,
      AppCompatTextView textView49,
      AppCompatTextView textView5,
      AppCompatTextView textView50,
      AppCompatTextView textView51,
      AppCompatTextView textView53,
      AppCompatTextView textView54,
      AppCompatTextView textView56,
      AppCompatTextView textView58,
      AppCompatTextView textView59,
      AppCompatTextView textView60,
      AppCompatTextView textView61,
      AppCompatTextView textView62,
      AppCompatTextView textView64,
      AppCompatTextView textView7,
      AppCompatTextView textView9,
      AppCompatTextView textViewabout
   ) {
      // The root passed in becomes the binding's root reference. The assignments have no ordering
      // dependency among themselves; they only copy references, and each final field must be
      // assigned exactly once, as here, for the class to compile.
      this.rootView = rootView;
      this.FrameLayoutBack = FrameLayoutBack;
      this.fab = fab;
      this.imgMenu13 = imgMenu13;
      this.imgMenu14 = imgMenu14;
      this.imgMenu15 = imgMenu15;
      this.imgMenu16 = imgMenu16;
      this.imgMenu17 = imgMenu17;
      this.imgMenu19 = imgMenu19;
      this.imgMenu22 = imgMenu22;
      this.imgMenu25 = imgMenu25;
      this.imgMenu27 = imgMenu27;
      this.imgMenu28 = imgMenu28;
      this.imgMenu29 = imgMenu29;
      this.imgMenu31 = imgMenu31;
      this.imgMenu32 = imgMenu32;
      this.imgMenu33 = imgMenu33;
      this.imgMenu35 = imgMenu35;
      this.imgMenu39 = imgMenu39;
      this.imgMenu43 = imgMenu43;
      this.imgMenu44 = imgMenu44;
      this.imgMenu45 = imgMenu45;
      this.imgMenu49 = imgMenu49;
      this.imgMenu5 = imgMenu5;
      this.imgMenu50 = imgMenu50;
      this.imgMenu51 = imgMenu51;
      this.imgMenu53 = imgMenu53;
      this.imgMenu54 = imgMenu54;
      this.imgMenu56 = imgMenu56;
      this.imgMenu58 = imgMenu58;
      this.imgMenu59 = imgMenu59;
      this.imgMenu60 = imgMenu60;
      this.imgMenu61 = imgMenu61;
      this.imgMenu62 = imgMenu62;
      this.imgMenu64 = imgMenu64;
      this.imgMenu7 = imgMenu7;
      this.imgMenu9 = imgMenu9;
      // Completes the image references. From here on the assignments cover the LinearLayout group,
      // which is where most of the same-typed parameters sit, so a transposed pair there would be
      // easy to miss.
      this.imgBack = imgBack;
      this.linearLayout13 = linearLayout13;
      this.linearLayout14 = linearLayout14;
      this.linearLayout15 = linearLayout15;
      this.linearLayout16 = linearLayout16;
      this.linearLayout17 = linearLayout17;
      this.linearLayout18 = linearLayout18;
      this.linearLayout19 = linearLayout19;
      this.linearLayout22 = linearLayout22;
      this.linearLayout25 = linearLayout25;
      this.linearLayout27 = linearLayout27;
      this.linearLayout28 = linearLayout28;
      this.linearLayout29 = linearLayout29;
      this.linearLayout31Grid = linearLayout31Grid;
      this.linearLayout32 = linearLayout32;
      this.linearLayout33 = linearLayout33;
      this.linearLayout34 = linearLayout34;
      this.linearLayout35 = linearLayout35;
      this.linearLayout36 = linearLayout36;
      this.linearLayout37 = linearLayout37;
      this.linearLayout38 = linearLayout38;
      this.linearLayout39 = linearLayout39;
      this.linearLayout40 = linearLayout40;
      this.linearLayout41 = linearLayout41;
      this.linearLayout42 = linearLayout42;
      this.linearLayout43Mpip = linearLayout43Mpip;
      this.linearLayout44 = linearLayout44;
      this.linearLayout45 = linearLayout45;
      this.linearLayout48 = linearLayout48;
      this.linearLayout49 = linearLayout49;
      this.linearLayout5 = linearLayout5;
      this.linearLayout50 = linearLayout50;
      this.linearLayout51 = linearLayout51;
      this.linearLayout52 = linearLayout52;
      this.linearLayout53 = linearLayout53;
      this.linearLayout54 = linearLayout54;
      this.linearLayout56 = linearLayout56;
      this.linearLayout57 = linearLayout57;
      this.linearLayout58 = linearLayout58;
      this.linearLayout59 = linearLayout59;
      this.linearLayout60 = linearLayout60;
      this.linearLayout61 = linearLayout61;
      this.linearLayout62 = linearLayout62;
      this.linearLayout64 = linearLayout64;
      this.linearLayout7 = linearLayout7;
      this.linearLayout9 = linearLayout9;
      // Ends the LinearLayout group. The text-view assignments that follow use the same text order
      // as the field declarations, for example textView49, textView5, textView50.
      this.linearLayoutAll = linearLayoutAll;
      this.textView13 = textView13;
      this.textView14 = textView14;
      this.textView15 = textView15;
      this.textView16 = textView16;
      this.textView17 = textView17;
      this.textView19 = textView19;
      this.textView22 = textView22;
      this.textView25 = textView25;
      this.textView27 = textView27;
      this.textView28 = textView28;
      this.textView29 = textView29;
      this.textView31 = textView31;
      this.textView32 = textView32;
      this.textView33 = textView33;
      this.textView35 = textView35;
      this.textView39 = textView39;
      this.textView43 = textView43;
      this.textView44 = textView44;
      this.textView45 = textView45;
      this.textView49 = textView49;
      this.textView5 = textView5;
      this.textView50 = textView50;
      this.textView51 = textView51;
      this.textView53 = textView53;
      this.textView54 = textView54;
      this.textView56 = textView56;
      this.textView58 = textView58;
      this.textView59 = textView59;
      this.textView60 = textView60;
      this.textView61 = textView61;
      this.textView62 = textView62;
      this.textView64 = textView64;
      this.textView7 = textView7;
      this.textView9 = textView9;
      // Last assignment. After this the instance is fully built, and no method on this class
      // changes any field later.
      this.textViewabout = textViewabout;
   }

   /**
    * Returns a complete binding, or null if any expected view is missing. Callers must test for
    * null before reading any field. Each call inflates a fresh tree, so calling it twice yields
    * two unrelated sets of views. Exceptions from inflation or from a type mismatch in a cast are
    * not caught here and propagate to the caller.
    */
   public static ActivityMenu2022Binding inflate(LayoutInflater inflater) {
      // With a null parent, LayoutInflater ignores attachToRoot and returns the layout's own root
      // element. No LayoutParams are built from that element's layout_ attributes until the view
      // is added to a parent. A malformed layout makes this call throw InflateException before any
      // lookup happens.
      View root = inflater.inflate(welsafen.VestaGP.R.layout.activity_menu_2022, null, false);
      // Holds the id of the view being looked up, so a missing one can be reported
      int id;
      // Declared without initial values. Each local is assigned inside the condition below, and
      // Java's definite-assignment rules accept their use in the constructor call only because
      // that call is reached solely when the whole chain of || tests evaluated to false, which
      // means every assignment in the chain ran.
      FrameLayout FrameLayoutBack;
      // Filled by the second lookup. It is reached only if the FrameLayoutBack lookup returned a
      // non-null view, since || stops at the first operand that is true.
      FloatingActionButton fab;
      // Holds only the ImageView results that the binding keeps. Lookups for other img_menu ids
      // appear in the chain as bare cast-and-compare tests, so those views must still exist but
      // are dropped once they are found.
      ImageView imgMenu13, imgMenu14, imgMenu15, imgMenu16, imgMenu17, imgMenu19, imgMenu22, imgMenu25,
         imgMenu27, imgMenu28, imgMenu29, imgMenu31, imgMenu32, imgMenu33, imgMenu35, imgMenu39, imgMenu43,
         imgMenu44, imgMenu45, imgMenu49, imgMenu5, imgMenu50, imgMenu51, imgMenu53, imgMenu54, imgMenu56,
         imgMenu58, imgMenu59, imgMenu60, imgMenu61, imgMenu62, imgMenu64, imgMenu7, imgMenu9, imgBack;
      // The LinearLayout locals to be stored. Ids such as linearLayout_0, linearLayout1 and
      // linearLayoutEngineHealth are checked in the chain without a local. linearLayout_2 and
      // linearLayout2 are separate resources, and each must be present on its own.
      LinearLayout linearLayout13, linearLayout14, linearLayout15, linearLayout16, linearLayout17,
         linearLayout18, linearLayout19, linearLayout22, linearLayout25, linearLayout27, linearLayout28,
         linearLayout29, linearLayout31Grid, linearLayout32, linearLayout33, linearLayout34, linearLayout35,
         linearLayout36, linearLayout37, linearLayout38, linearLayout39, linearLayout40, linearLayout41,
         linearLayout42, linearLayout43Mpip, linearLayout44, linearLayout45, linearLayout48, linearLayout49,
         linearLayout5, linearLayout50, linearLayout51, linearLayout52, linearLayout53, linearLayout54,
         linearLayout56, linearLayout57, linearLayout58, linearLayout59, linearLayout60, linearLayout61,
         linearLayout62, linearLayout64, linearLayout7, linearLayout9, linearLayoutAll;
      // The AppCompatTextView locals to be stored. Adding a stored view requires a declaration
      // here, a field, a constructor parameter and assignment, an assignment in the chain, and an
      // argument in the final call, all kept in the same order.
      AppCompatTextView textView13, textView14, textView15, textView16, textView17, textView19, textView22,
         textView25, textView27, textView28, textView29, textView31, textView32, textView33, textView35,
         textView39, textView43, textView44, textView45, textView49, textView5, textView50, textView51,
         textView53, textView54, textView56, textView58, textView59, textView60, textView61, textView62,
         textView64, textView7, textView9, textViewabout;
      // Each operand first sets id to the resource it is about to look up, because Java evaluates
      // the argument before calling, and only then tests the result for null. For example, if
      // everything up to textView13 is found but textView14 returns null, id holds
      // R.id.textView14, the lookups for textView15 onward never run, and the block executes. With
      // several views missing, only the earliest in this order gets reported. Casting null
      // succeeds, so a missing view reaches the null test, while a view of the wrong class throws
      // ClassCastException.
      if ((FrameLayoutBack = (FrameLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.FrameLayoutBack)) == null
         || (fab = (FloatingActionButton)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.fab)) == null
         || (FragmentContainerView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.fragmentContainer_menu) == null
         || (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_1) == null
         || (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_10) == null
         || (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_11) == null
         || (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_12) == null
         || (imgMenu13 = (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_13)) == null
         || (imgMenu14 = (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_14)) == null
         || (imgMenu15 = (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_15)) == null
         || (imgMenu16 = (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_16)) == null
         || (imgMenu17 = (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_17)) == null
         || (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_18) == null
         || (imgMenu19 = (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_19)) == null
         || (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_2) == null
         || (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_20) == null
         || (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_21) == null
         || (imgMenu22 = (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_22)) == null
         || (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_23) == null
         || (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_24) == null
         || (imgMenu25 = (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_25)) == null
         || (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_26) == null
         || (imgMenu27 = (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_27)) == null
         || (imgMenu28 = (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_28)) == null
         || (imgMenu29 = (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_29)) == null
         || (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_3) == null
         || (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_30) == null
         || (imgMenu31 = (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_31)) == null
         || (imgMenu32 = (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_32)) == null
         || (imgMenu33 = (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_33)) == null
         || (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_34) == null
         || (imgMenu35 = (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_35)) == null
         || (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_36) == null
         || (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_37) == null
         || (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_38) == null
         || (imgMenu39 = (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_39)) == null
         || (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_4) == null
         || (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_40) == null
         || (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_41) == null
         || (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_42) == null
         || (imgMenu43 = (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_43)) == null
         || (imgMenu44 = (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_44)) == null
         || (imgMenu45 = (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_45)) == null
         || (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_46) == null
         || (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_47) == null
         || (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_48) == null
         || (imgMenu49 = (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_49)) == null
         || (imgMenu5 = (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_5)) == null
         || (imgMenu50 = (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_50)) == null
         || (imgMenu51 = (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_51)) == null
         || (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_52) == null
         || (imgMenu53 = (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_53)) == null
         || (imgMenu54 = (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_54)) == null
         || (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_55) == null
         || (imgMenu56 = (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_56)) == null
         || (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_57) == null
         || (imgMenu58 = (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_58)) == null
         || (imgMenu59 = (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_59)) == null
         || (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_6) == null
         || (imgMenu60 = (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_60)) == null
         || (imgMenu61 = (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_61)) == null
         || (imgMenu62 = (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_62)) == null
         || (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_63) == null
         || (imgMenu64 = (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_64)) == null
         || (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_65) == null
         || (imgMenu7 = (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_7)) == null
         || (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_8) == null
         || (imgMenu9 = (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.img_menu_9)) == null
         || (imgBack = (ImageView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.imgback)) == null
         || (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout_0) == null
         || (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout_1) == null
         || (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout10) == null
         || (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout1) == null
         || (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout11) == null
         || (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout12) == null
         || (linearLayout13 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout13)) == null
         || (linearLayout14 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout14)) == null
         || (linearLayout15 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout15)) == null
         || (linearLayout16 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout16)) == null
         || (linearLayout17 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout17)) == null
         || (linearLayout18 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout18)) == null
         || (linearLayout19 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout19)) == null
         || (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout2) == null
         || (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout20) == null
         || (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout21) == null
         || (linearLayout22 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout22)) == null
         || (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout_2) == null
         || (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout23) == null
         || (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout24) == null
         || (linearLayout25 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout25)) == null
         || (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout26) == null
         || (linearLayout27 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout27)) == null
         || (linearLayout28 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout28)) == null
         || (linearLayout29 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout29)) == null
         || (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout_3) == null
         || (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout30) == null
         || (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout3) == null
         || (linearLayout31Grid = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout31_grig)) == null
         || (linearLayout32 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout32)) == null
         || (linearLayout33 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout33)) == null
         || (linearLayout34 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout34)) == null
         || (linearLayout35 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout35)) == null
         || (linearLayout36 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout36)) == null
         || (linearLayout37 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout37)) == null
         || (linearLayout38 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout38)) == null
         || (linearLayout39 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout39)) == null
         || (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout_4) == null
         || (linearLayout40 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout40)) == null
         || (linearLayout41 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout41)) == null
         || (linearLayout42 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout42)) == null
         || (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout4) == null
         || (linearLayout43Mpip = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout43MPip)) == null
         || (linearLayout44 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout44)) == null
         || (linearLayout45 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout45)) == null
         || (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout46) == null
         || (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout47) == null
         || (linearLayout48 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout48)) == null
         || (linearLayout49 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout49)) == null
         || (linearLayout5 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout5)) == null
         || (linearLayout50 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout50)) == null
         || (linearLayout51 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout51)) == null
         || (linearLayout52 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout52)) == null
         || (linearLayout53 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout53)) == null
         || (linearLayout54 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout54)) == null
         || (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout55) == null
         || (linearLayout56 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout56)) == null
         || (linearLayout57 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout57)) == null
         || (linearLayout58 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout58)) == null
         || (linearLayout59 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout59)) == null
         || (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout6) == null
         || (linearLayout60 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout60)) == null
         || (linearLayout61 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout61)) == null
         || (linearLayout62 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout62)) == null
         || (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout63) == null
         || (linearLayout64 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout64)) == null
         || (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout65) == null
         || (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout_6) == null
         || (linearLayout7 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout7)) == null
         || (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout8) == null
         || (linearLayout9 = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout9)) == null
         || (linearLayoutAll = (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayout_all)) == null
         || (LinearLayout)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.linearLayoutEngineHealth) == null
         || (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView1) == null
         || (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView10) == null
         || (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView11) == null
         || (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView12) == null
         || (textView13 = (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView13)) == null
         || (textView14 = (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView14)) == null
         || (textView15 = (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView15)) == null
         || (textView16 = (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView16)) == null
         || (textView17 = (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView17)) == null
         || (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView18) == null
         || (textView19 = (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView19)) == null
         || (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView2) == null
         || (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView20) == null
         || (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView21) == null
         || (textView22 = (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView22)) == null
         || (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView23) == null
         || (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView24) == null
         || (textView25 = (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView25)) == null
         || (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView26) == null
         || (textView27 = (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView27)) == null
         || (textView28 = (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView28)) == null
         || (textView29 = (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView29)) == null
         || (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView3) == null
         || (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView30) == null
         || (textView31 = (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView31)) == null
         || (textView32 = (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView32)) == null
         || (textView33 = (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView33)) == null
         || (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView34) == null
         || (textView35 = (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView35)) == null
         || (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView36) == null
         || (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView37) == null
         || (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView38) == null
         || (textView39 = (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView39)) == null
         || (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView4) == null
         || (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView40) == null
         || (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView41) == null
         || (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView42) == null
         || (textView43 = (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView43)) == null
         || (textView44 = (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView44)) == null
         || (textView45 = (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView45)) == null
         || (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView46) == null
         || (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView47) == null
         || (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView48) == null
         || (textView49 = (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView49)) == null
         || (textView5 = (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView5)) == null
         || (textView50 = (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView50)) == null
         || (textView51 = (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView51)) == null
         || (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView52) == null
         || (textView53 = (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView53)) == null
         || (textView54 = (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView54)) == null
         || (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView55) == null
         || (textView56 = (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView56)) == null
         || (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView57) == null
         || (textView58 = (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView58)) == null
         || (textView59 = (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView59)) == null
         || (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView6) == null
         || (textView60 = (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView60)) == null
         || (textView61 = (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView61)) == null
         || (textView62 = (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView62)) == null
         || (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView63) == null
         || (textView64 = (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView64)) == null
         || (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView65) == null
         || (textView7 = (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView7)) == null
         || (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView8) == null
         || (textView9 = (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textView9)) == null
         || (textViewabout = (AppCompatTextView)ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.textViewabout)) == null) {
         // id still holds the value set by the operand that failed, because the chain stopped
         // right after that assignment. getResourceName returns the id's full package:type/entry
         // name, so the message names the resource rather than an integer.
         String resourceName = root.getResources().getResourceName(id);
         // Builds the message by appending the resource name to the fixed prefix and passes it to
         // ErrorLogger.fail. Whatever that call does, if it returns normally, control falls
         // through to the null return below.
         ErrorLogger.fail("Missing required view with ID: ".concat(resourceName));
         // No binding is created on this path, even though earlier lookups succeeded. The views
         // already found stay only in the unattached inflated tree, and the caller gets only null.
         return null;
      }
      // The root is cast to LinearLayout only here, after all lookups have passed, so a layout
      // whose root element is of another class fails with ClassCastException at this point. The
      // arguments must line up with the constructor parameters position by position. Swapping two
      // ImageView, LinearLayout or AppCompatTextView arguments still compiles but binds the views
      // to the wrong fields.
      return new ActivityMenu2022Binding((LinearLayout)root, FrameLayoutBack, fab,
         imgMenu13, imgMenu14, imgMenu15, imgMenu16, imgMenu17, imgMenu19, imgMenu22, imgMenu25,
         imgMenu27, imgMenu28, imgMenu29, imgMenu31, imgMenu32, imgMenu33, imgMenu35, imgMenu39, imgMenu43,
         imgMenu44, imgMenu45, imgMenu49, imgMenu5, imgMenu50, imgMenu51, imgMenu53, imgMenu54, imgMenu56,
         imgMenu58, imgMenu59, imgMenu60, imgMenu61, imgMenu62, imgMenu64, imgMenu7, imgMenu9, imgBack,
         linearLayout13, linearLayout14, linearLayout15, linearLayout16, linearLayout17,
         linearLayout18, linearLayout19, linearLayout22, linearLayout25, linearLayout27, linearLayout28,
         linearLayout29, linearLayout31Grid, linearLayout32, linearLayout33, linearLayout34, linearLayout35,
         linearLayout36, linearLayout37, linearLayout38, linearLayout39, linearLayout40, linearLayout41,
         linearLayout42, linearLayout43Mpip, linearLayout44, linearLayout45, linearLayout48, linearLayout49,
         linearLayout5, linearLayout50, linearLayout51, linearLayout52, linearLayout53, linearLayout54,
         linearLayout56, linearLayout57, linearLayout58, linearLayout59, linearLayout60, linearLayout61,
         linearLayout62, linearLayout64, linearLayout7, linearLayout9, linearLayoutAll,
         textView13, textView14, textView15, textView16, textView17, textView19, textView22,
         textView25, textView27, textView28, textView29, textView31, textView32, textView33, textView35,
         textView39, textView43, textView44, textView45, textView49, textView5, textView50, textView51,
         textView53, textView54, textView56, textView58, textView59, textView60, textView61, textView62,
         textView64, textView7, textView9, textViewabout);
   }
}
