/*
 * Connects layout resources to binding classes for Android data binding. A layout resource id is
 * first turned into a local index from 1 to 27 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * then checks the inflated root view's tag against the one tag string expected for that layout and
 * constructs the matching binding class. getLayoutId goes the other way, from tag string back to
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a binding id into its
 * name. All tables are static and filled once, so the constants, both lookup maps and the switch
 * cases must be kept in step by hand.
 */
package com.ralnonor.ralnonor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnonor.ralnonor.databinding.ActivityMainBindingImpl;
import com.ralnonor.ralnonor.databinding.ActivitySplashScreenBindingImpl;
import com.ralnonor.ralnonor.databinding.AppBarBindingImpl;
import com.ralnonor.ralnonor.databinding.AppBarWhiteBindingImpl;
import com.ralnonor.ralnonor.databinding.DialogMessageButtonBindingImpl;
import com.ralnonor.ralnonor.databinding.DialogMessageTitleWithButtonsBindingImpl;
import com.ralnonor.ralnonor.databinding.FragmentAgreementBindingImpl;
import com.ralnonor.ralnonor.databinding.FragmentCharacteristicsBindingImpl;
import com.ralnonor.ralnonor.databinding.FragmentCharacteristicsTypeBindingImpl;
import com.ralnonor.ralnonor.databinding.FragmentContactsBindingImpl;
import com.ralnonor.ralnonor.databinding.FragmentErrorCodeBindingImpl;
import com.ralnonor.ralnonor.databinding.FragmentLedsBindingImpl;
import com.ralnonor.ralnonor.databinding.FragmentMainBindingImpl;
import com.ralnonor.ralnonor.databinding.FragmentOptionCodeBindingImpl;
import com.ralnonor.ralnonor.databinding.FragmentResultBindingImpl;
import com.ralnonor.ralnonor.databinding.FragmentSelectSystemBindingImpl;
import com.ralnonor.ralnonor.databinding.FragmentUnitSelectorBindingImpl;
import com.ralnonor.ralnonor.databinding.FullScreenContainerBindingImpl;
import com.ralnonor.ralnonor.databinding.ItemContactsBindingImpl;
import com.ralnonor.ralnonor.databinding.ItemDropdownBindingImpl;
import com.ralnonor.ralnonor.databinding.ItemDropdownMenuBindingImpl;
import com.ralnonor.ralnonor.databinding.ItemLedBindingImpl;
import com.ralnonor.ralnonor.databinding.ItemMenuBindingImpl;
import com.ralnonor.ralnonor.databinding.ItemResultBindingImpl;
import com.ralnonor.ralnonor.databinding.ItemSystemBindingImpl;
import com.ralnonor.ralnonor.databinding.ItemTemperaturBindingImpl;
import com.ralnonor.ralnonor.databinding.ItemUnitBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers one kind of lookup and gives null, or 0, for layouts and ids outside its
 * tables instead of throwing. A wrong or missing tag on a known layout is what throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * stand for a layout this mapper does not handle. The 27 indices run from 1 to 27 with no gaps
   * or repeats.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 2;

  private static final int LAYOUT_APPBAR = 3;

  private static final int LAYOUT_APPBARWHITE = 4;

  private static final int LAYOUT_DIALOGMESSAGEBUTTON = 5;

  private static final int LAYOUT_DIALOGMESSAGETITLEWITHBUTTONS = 6;

  private static final int LAYOUT_FRAGMENTAGREEMENT = 7;

  private static final int LAYOUT_FRAGMENTCHARACTERISTICS = 8;

  private static final int LAYOUT_FRAGMENTCHARACTERISTICSTYPE = 9;

  private static final int LAYOUT_FRAGMENTCONTACTS = 10;

  private static final int LAYOUT_FRAGMENTERRORCODE = 11;

  private static final int LAYOUT_FRAGMENTLEDS = 12;

  /**
   * fragment_main gets index 13, and the switch below finds its case through this same constant,
   * so the numbers only need to be distinct and above 0.
   */
  private static final int LAYOUT_FRAGMENTMAIN = 13;

  private static final int LAYOUT_FRAGMENTOPTIONCODE = 14;

  private static final int LAYOUT_FRAGMENTRESULT = 15;

  private static final int LAYOUT_FRAGMENTSELECTSYSTEM = 16;

  private static final int LAYOUT_FRAGMENTUNITSELECTOR = 17;

  private static final int LAYOUT_FULLSCREENCONTAINER = 18;

  private static final int LAYOUT_ITEMCONTACTS = 19;

  private static final int LAYOUT_ITEMDROPDOWN = 20;

  private static final int LAYOUT_ITEMDROPDOWNMENU = 21;

  private static final int LAYOUT_ITEMLED = 22;

  private static final int LAYOUT_ITEMMENU = 23;

  private static final int LAYOUT_ITEMRESULT = 24;

  private static final int LAYOUT_ITEMSYSTEM = 25;

  private static final int LAYOUT_ITEMTEMPERATUR = 26;

  /**
   * Highest index. Adding a layout means a new constant, an entry in both lookup tables and a new
   * switch case, and the capacity hints of 27 should be raised to match.
   */
  private static final int LAYOUT_ITEMUNIT = 27;

  /**
   * Keyed by R.layout resource id and valued by local index. The 27 is only an initial capacity,
   * and the array grows past it if needed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each put pairs one layout resource with its index. If a line were missing here,
    // getDataBinder would return null for that layout even though its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnonor.ralnonor.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnonor.ralnonor.R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnonor.ralnonor.R.layout.app_bar, LAYOUT_APPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnonor.ralnonor.R.layout.app_bar_white, LAYOUT_APPBARWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnonor.ralnonor.R.layout.dialog_message_button, LAYOUT_DIALOGMESSAGEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnonor.ralnonor.R.layout.dialog_message_title_with_buttons, LAYOUT_DIALOGMESSAGETITLEWITHBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnonor.ralnonor.R.layout.fragment_agreement, LAYOUT_FRAGMENTAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnonor.ralnonor.R.layout.fragment_characteristics, LAYOUT_FRAGMENTCHARACTERISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnonor.ralnonor.R.layout.fragment_characteristics_type, LAYOUT_FRAGMENTCHARACTERISTICSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnonor.ralnonor.R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnonor.ralnonor.R.layout.fragment_error_code, LAYOUT_FRAGMENTERRORCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnonor.ralnonor.R.layout.fragment_leds, LAYOUT_FRAGMENTLEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnonor.ralnonor.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnonor.ralnonor.R.layout.fragment_option_code, LAYOUT_FRAGMENTOPTIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnonor.ralnonor.R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnonor.ralnonor.R.layout.fragment_select_system, LAYOUT_FRAGMENTSELECTSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnonor.ralnonor.R.layout.fragment_unit_selector, LAYOUT_FRAGMENTUNITSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnonor.ralnonor.R.layout.full_screen_container, LAYOUT_FULLSCREENCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnonor.ralnonor.R.layout.item_contacts, LAYOUT_ITEMCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnonor.ralnonor.R.layout.item_dropdown, LAYOUT_ITEMDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnonor.ralnonor.R.layout.item_dropdown_menu, LAYOUT_ITEMDROPDOWNMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnonor.ralnonor.R.layout.item_led, LAYOUT_ITEMLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnonor.ralnonor.R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnonor.ralnonor.R.layout.item_result, LAYOUT_ITEMRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnonor.ralnonor.R.layout.item_system, LAYOUT_ITEMSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnonor.ralnonor.R.layout.item_temperatur, LAYOUT_ITEMTEMPERATUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnonor.ralnonor.R.layout.item_unit, LAYOUT_ITEMUNIT);
  }

  /**
   * Builds the binding for one inflated root view. For example, layoutId R.layout.fragment_main
   * looks up to 13, the tag must equal "layout/fragment_main_0", and a FragmentMainBindingImpl is
   * returned. An unknown layoutId looks up to 0, and null is returned without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A miss in SparseIntArray.get yields 0, which fails the test below and leads straight to the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of these 27.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to its variant, so this throws
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 27 has a case, and each case either returns a binding or throws, so
      // no matched layout falls out of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the string literal, so a tag of any type compares without a cast.
          // A non-String tag, or a String for another layout or variant, fails the match.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          // The message carries the layout name and the tag actually received.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBAR: {
          if ("layout/app_bar_0".equals(tag)) {
            return new AppBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARWHITE: {
          if ("layout/app_bar_white_0".equals(tag)) {
            return new AppBarWhiteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_white is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGEBUTTON: {
          if ("layout/dialog_message_button_0".equals(tag)) {
            return new DialogMessageButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message_button is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGETITLEWITHBUTTONS: {
          if ("layout/dialog_message_title_with_buttons_0".equals(tag)) {
            return new DialogMessageTitleWithButtonsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message_title_with_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGREEMENT: {
          if ("layout/fragment_agreement_0".equals(tag)) {
            return new FragmentAgreementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARACTERISTICS: {
          if ("layout/fragment_characteristics_0".equals(tag)) {
            return new FragmentCharacteristicsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_characteristics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARACTERISTICSTYPE: {
          if ("layout/fragment_characteristics_type_0".equals(tag)) {
            return new FragmentCharacteristicsTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_characteristics_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTS: {
          if ("layout/fragment_contacts_0".equals(tag)) {
            return new FragmentContactsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTERRORCODE: {
          if ("layout/fragment_error_code_0".equals(tag)) {
            return new FragmentErrorCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_error_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEDS: {
          if ("layout/fragment_leds_0".equals(tag)) {
            return new FragmentLedsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leds is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPTIONCODE: {
          if ("layout/fragment_option_code_0".equals(tag)) {
            return new FragmentOptionCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_option_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULT: {
          if ("layout/fragment_result_0".equals(tag)) {
            return new FragmentResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTSYSTEM: {
          if ("layout/fragment_select_system_0".equals(tag)) {
            return new FragmentSelectSystemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_system is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNITSELECTOR: {
          if ("layout/fragment_unit_selector_0".equals(tag)) {
            return new FragmentUnitSelectorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unit_selector is invalid. Received: " + tag);
        }
        // Like every other case, this one accepts only the _0 variant of full_screen_container.
        case  LAYOUT_FULLSCREENCONTAINER: {
          if ("layout/full_screen_container_0".equals(tag)) {
            return new FullScreenContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for full_screen_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTS: {
          if ("layout/item_contacts_0".equals(tag)) {
            return new ItemContactsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDROPDOWN: {
          if ("layout/item_dropdown_0".equals(tag)) {
            return new ItemDropdownBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDROPDOWNMENU: {
          if ("layout/item_dropdown_menu_0".equals(tag)) {
            return new ItemDropdownMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dropdown_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLED: {
          if ("layout/item_led_0".equals(tag)) {
            return new ItemLedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_led is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENU: {
          if ("layout/item_menu_0".equals(tag)) {
            return new ItemMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESULT: {
          if ("layout/item_result_0".equals(tag)) {
            return new ItemResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSTEM: {
          if ("layout/item_system_0".equals(tag)) {
            return new ItemSystemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_system is invalid. Received: " + tag);
        }
        // The tag must spell the layout name item_temperatur exactly as its resource does.
        case  LAYOUT_ITEMTEMPERATUR: {
          if ("layout/item_temperatur_0".equals(tag)) {
            return new ItemTemperaturBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_temperatur is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNIT: {
          if ("layout/item_unit_0".equals(tag)) {
            return new ItemUnitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_unit is invalid. Received: " + tag);
        }
      }
    }
    // Only a layout id that is not in INTERNAL_LAYOUT_ID_LOOKUP reaches this line.
    return null;
  }

  /**
   * Overload for a layout whose inflation yields several root views. For a known layout it only
   * checks that the first view has a tag and then returns null. No path here builds a binding, so
   * the result is null unless it throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns before views[0] is read, since that read would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and the views after it are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, for known and unknown layouts alike.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: a tag such as "layout/item_led_0" becomes
   * R.layout.item_led. A null tag, or one not in the table, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first because HashMap permits a null key, so get(null) would not throw but would
    // simply miss. Returning 0 early makes the null case explicit.
    if (tag == null) {
      return 0;
    }
    // A miss in the HashMap returns null, and the next line maps that to 0. Returning the Integer
    // directly as int would unbox null and throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding id into its name. Only id 0 is known and gives "_all". SparseArray.get returns
   * null for any other id, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list and a new base-adapters mapper from the data binding library on
   * every call, so callers get a separate list each time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that, under Java's lazy class initialisation, the table is built
   * only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 matches BR._all, the only binding id declared.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource table used only by getLayoutId and, like InnerBrLookup, built on first use.
   * Its keys must be the same strings that getDataBinder compares tags against, or a tag accepted
   * there would map to 0 here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 27 is an initial capacity, not a limit. HashMap rounds it up to 32 buckets, and at the
     * default 0.75 load factor it resizes once, when the 25th of these 27 entries is added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Keys follow "layout/<name>_0". For example, "layout/app_bar_0" maps back to
      // R.layout.app_bar, while a tag for any other variant is absent and yields 0.
      sKeys.put("layout/activity_main_0", com.ralnonor.ralnonor.R.layout.activity_main);
      sKeys.put("layout/activity_splash_screen_0", com.ralnonor.ralnonor.R.layout.activity_splash_screen);
      sKeys.put("layout/app_bar_0", com.ralnonor.ralnonor.R.layout.app_bar);
      sKeys.put("layout/app_bar_white_0", com.ralnonor.ralnonor.R.layout.app_bar_white);
      sKeys.put("layout/dialog_message_button_0", com.ralnonor.ralnonor.R.layout.dialog_message_button);
      sKeys.put("layout/dialog_message_title_with_buttons_0", com.ralnonor.ralnonor.R.layout.dialog_message_title_with_buttons);
      sKeys.put("layout/fragment_agreement_0", com.ralnonor.ralnonor.R.layout.fragment_agreement);
      sKeys.put("layout/fragment_characteristics_0", com.ralnonor.ralnonor.R.layout.fragment_characteristics);
      sKeys.put("layout/fragment_characteristics_type_0", com.ralnonor.ralnonor.R.layout.fragment_characteristics_type);
      sKeys.put("layout/fragment_contacts_0", com.ralnonor.ralnonor.R.layout.fragment_contacts);
      sKeys.put("layout/fragment_error_code_0", com.ralnonor.ralnonor.R.layout.fragment_error_code);
      sKeys.put("layout/fragment_leds_0", com.ralnonor.ralnonor.R.layout.fragment_leds);
      sKeys.put("layout/fragment_main_0", com.ralnonor.ralnonor.R.layout.fragment_main);
      sKeys.put("layout/fragment_option_code_0", com.ralnonor.ralnonor.R.layout.fragment_option_code);
      sKeys.put("layout/fragment_result_0", com.ralnonor.ralnonor.R.layout.fragment_result);
      sKeys.put("layout/fragment_select_system_0", com.ralnonor.ralnonor.R.layout.fragment_select_system);
      sKeys.put("layout/fragment_unit_selector_0", com.ralnonor.ralnonor.R.layout.fragment_unit_selector);
      sKeys.put("layout/full_screen_container_0", com.ralnonor.ralnonor.R.layout.full_screen_container);
      sKeys.put("layout/item_contacts_0", com.ralnonor.ralnonor.R.layout.item_contacts);
      sKeys.put("layout/item_dropdown_0", com.ralnonor.ralnonor.R.layout.item_dropdown);
      sKeys.put("layout/item_dropdown_menu_0", com.ralnonor.ralnonor.R.layout.item_dropdown_menu);
      sKeys.put("layout/item_led_0", com.ralnonor.ralnonor.R.layout.item_led);
      sKeys.put("layout/item_menu_0", com.ralnonor.ralnonor.R.layout.item_menu);
      sKeys.put("layout/item_result_0", com.ralnonor.ralnonor.R.layout.item_result);
      sKeys.put("layout/item_system_0", com.ralnonor.ralnonor.R.layout.item_system);
      sKeys.put("layout/item_temperatur_0", com.ralnonor.ralnonor.R.layout.item_temperatur);
      // Last of the 27 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_unit_0", com.ralnonor.ralnonor.R.layout.item_unit);
    }
  }
}
