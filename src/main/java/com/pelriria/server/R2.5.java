package com.pelriria.server;

/**
 * Every field in R2 is a static final int with a constant initializer, so each is a compile-time
 * constant. Code that reads one gets the number copied into its own class file when it is
 * compiled. If a value here changes and those callers are not recompiled, they keep using the old
 * number. Being constants, these fields can also serve as switch case labels and annotation
 * arguments.
 */
public final class R2 {

  /**
   * Dimension resource ids.
   */
  public static final class dimen {
    /**
     * Ids start at 2555 here and rise by exactly one per field, ending at 3027 on the last field.
     * That gives 473 fields with 473 distinct values. Keeping the run unbroken after an insertion
     * in the middle means renumbering every field below it. Two fields with the same number could
     * not both appear as case labels in one switch, since duplicate case labels do not compile.
     */
    public static final int abc_text_size_caption_material=2555;
    public static final int abc_text_size_display_1_material=2556;
    public static final int abc_text_size_display_2_material=2557;
    public static final int abc_text_size_display_3_material=2558;
    public static final int abc_text_size_display_4_material=2559;
    public static final int abc_text_size_headline_material=2560;
    public static final int abc_text_size_large_material=2561;
    public static final int abc_text_size_medium_material=2562;
    public static final int abc_text_size_menu_header_material=2563;
    public static final int abc_text_size_menu_material=2564;
    public static final int abc_text_size_small_material=2565;
    public static final int abc_text_size_subhead_material=2566;
    public static final int abc_text_size_subtitle_material_toolbar=2567;
    public static final int abc_text_size_title_material=2568;
    public static final int abc_text_size_title_material_toolbar=2569;
    public static final int action_bar_height=2570;
    public static final int action_bar_height_larger=2571;
    public static final int action_bar_size=2572;
    public static final int appcompat_dialog_background_inset=2573;
    public static final int button_circle_size=2574;
    public static final int calendar_item_height=2575;
    public static final int cardview_compat_inset_shadow=2576;
    public static final int cardview_default_elevation=2577;
    public static final int cardview_default_radius=2578;
    public static final int cc_left_pad=2579;
    public static final int cc_left_pad_detail=2580;
    public static final int cc_right_pad=2581;
    public static final int cc_right_pad_detail=2582;
    public static final int clock_face_margin_start=2583;
    public static final int compat_button_inset_horizontal_material=2584;
    public static final int compat_button_inset_vertical_material=2585;
    public static final int compat_button_padding_horizontal_material=2586;
    public static final int compat_button_padding_vertical_material=2587;
    public static final int compat_control_corner_material=2588;
    public static final int compat_notification_large_icon_max_height=2589;
    public static final int compat_notification_large_icon_max_width=2590;
    public static final int cp_cancel_text_size=2591;
    public static final int cp_default_padding=2592;
    public static final int cp_empty_icon_height=2593;
    public static final int cp_empty_icon_width=2594;
    public static final int cp_empty_text_size=2595;
    public static final int cp_grid_item_padding=2596;
    public static final int cp_grid_item_space=2597;
    public static final int cp_index_bar_text_size=2598;
    public static final int cp_index_bar_width=2599;
    public static final int cp_list_item_height=2600;
    public static final int cp_list_item_text_size=2601;
    public static final int cp_overlay_height=2602;
    public static final int cp_overlay_text_size=2603;
    public static final int cp_overlay_width=2604;
    public static final int cp_search_text_size=2605;
    public static final int cp_section_height=2606;
    public static final int cp_section_text_size=2607;
    public static final int day_and_time_1interval_size=2608;
    public static final int day_size=2609;
    public static final int def_height=2610;
    public static final int default_dimension=2611;
    public static final int design_appbar_elevation=2612;
    public static final int design_bottom_navigation_active_item_max_width=2613;
    public static final int design_bottom_navigation_active_item_min_width=2614;
    public static final int design_bottom_navigation_active_text_size=2615;
    public static final int design_bottom_navigation_elevation=2616;
    public static final int design_bottom_navigation_height=2617;
    public static final int design_bottom_navigation_icon_size=2618;
    public static final int design_bottom_navigation_item_max_width=2619;
    public static final int design_bottom_navigation_item_min_width=2620;
    public static final int design_bottom_navigation_label_padding=2621;
    public static final int design_bottom_navigation_margin=2622;
    public static final int design_bottom_navigation_shadow_height=2623;
    public static final int design_bottom_navigation_text_size=2624;
    public static final int design_bottom_sheet_elevation=2625;
    public static final int design_bottom_sheet_modal_elevation=2626;
    public static final int design_bottom_sheet_peek_height_min=2627;
    public static final int design_fab_border_width=2628;
    public static final int design_fab_elevation=2629;
    public static final int design_fab_image_size=2630;
    public static final int design_fab_size_mini=2631;
    public static final int design_fab_size_normal=2632;
    public static final int design_fab_translation_z_hovered_focused=2633;
    public static final int design_fab_translation_z_pressed=2634;
    public static final int design_navigation_elevation=2635;
    public static final int design_navigation_icon_padding=2636;
    public static final int design_navigation_icon_size=2637;
    public static final int design_navigation_item_horizontal_padding=2638;
    public static final int design_navigation_item_icon_padding=2639;
    public static final int design_navigation_max_width=2640;
    public static final int design_navigation_padding_bottom=2641;
    public static final int design_navigation_separator_vertical_padding=2642;
    public static final int design_snackbar_action_inline_max_width=2643;
    public static final int design_snackbar_action_text_color_alpha=2644;
    public static final int design_snackbar_background_corner_radius=2645;
    public static final int design_snackbar_elevation=2646;
    public static final int design_snackbar_extra_spacing_horizontal=2647;
    public static final int design_snackbar_max_width=2648;
    public static final int design_snackbar_min_width=2649;
    public static final int design_snackbar_padding_horizontal=2650;
    public static final int design_snackbar_padding_vertical=2651;
    public static final int design_snackbar_padding_vertical_2lines=2652;
    public static final int design_snackbar_text_size=2653;
    public static final int design_tab_max_width=2654;
    public static final int design_tab_scrollable_min_width=2655;
    public static final int design_tab_text_size=2656;
    public static final int design_tab_text_size_2line=2657;
    public static final int design_textinput_caption_translate_y=2658;
    public static final int dialog_ui_round_size=2659;
    /**
     * The number in names such as dimen_100dp, dimen_common_100 or dp_100 is only part of the
     * identifier. The field holds an id, 2660 for dimen_100dp, not a size. Nothing in this class
     * ties the id to the size the name suggests.
     */
    public static final int dimen_100dp=2660;
    public static final int dimen_104dp=2661;
    public static final int dimen_106dp=2662;
    public static final int dimen_108dp=2663;
    public static final int dimen_10dp=2664;
    public static final int dimen_110dp=2665;
    public static final int dimen_112dp=2666;
    public static final int dimen_114dp=2667;
    public static final int dimen_116dp=2668;
    public static final int dimen_118dp=2669;
    public static final int dimen_120dp=2670;
    public static final int dimen_122dp=2671;
    public static final int dimen_124dp=2672;
    public static final int dimen_126dp=2673;
    public static final int dimen_128dp=2674;
    public static final int dimen_12dp=2675;
    public static final int dimen_130dp=2676;
    public static final int dimen_132dp=2677;
    public static final int dimen_134dp=2678;
    public static final int dimen_136dp=2679;
    public static final int dimen_138dp=2680;
    public static final int dimen_140dp=2681;
    public static final int dimen_142dp=2682;
    public static final int dimen_144dp=2683;
    public static final int dimen_148dp=2684;
    public static final int dimen_14dp=2685;
    public static final int dimen_150dp=2686;
    public static final int dimen_152dp=2687;
    public static final int dimen_154dp=2688;
    public static final int dimen_156dp=2689;
    public static final int dimen_15dp=2690;
    public static final int dimen_160dp=2691;
    public static final int dimen_162dp=2692;
    public static final int dimen_164dp=2693;
    public static final int dimen_166dp=2694;
    public static final int dimen_168dp=2695;
    public static final int dimen_169dp=2696;
    public static final int dimen_16dp=2697;
    public static final int dimen_170dp=2698;
    public static final int dimen_172dp=2699;
    public static final int dimen_174dp=2700;
    public static final int dimen_175dp=2701;
    public static final int dimen_176dp=2702;
    public static final int dimen_178dp=2703;
    public static final int dimen_17dp=2704;
    public static final int dimen_180dp=2705;
    public static final int dimen_182dp=2706;
    public static final int dimen_184dp=2707;
    public static final int dimen_186dp=2708;
    public static final int dimen_188dp=2709;
    public static final int dimen_18dp=2710;
    public static final int dimen_190dp=2711;
    public static final int dimen_192dp=2712;
    public static final int dimen_194dp=2713;
    public static final int dimen_196dp=2714;
    public static final int dimen_198dp=2715;
    public static final int dimen_200dp=2716;
    public static final int dimen_204dp=2717;
    public static final int dimen_208dp=2718;
    public static final int dimen_20dp=2719;
    public static final int dimen_210dp=2720;
    public static final int dimen_212dp=2721;
    public static final int dimen_214dp=2722;
    public static final int dimen_216dp=2723;
    public static final int dimen_218dp=2724;
    public static final int dimen_220dp=2725;
    public static final int dimen_222dp=2726;
    public static final int dimen_224dp=2727;
    public static final int dimen_226dp=2728;
    public static final int dimen_22dp=2729;
    public static final int dimen_230dp=2730;
    public static final int dimen_232dp=2731;
    public static final int dimen_236dp=2732;
    public static final int dimen_240dp=2733;
    public static final int dimen_242dp=2734;
    public static final int dimen_244dp=2735;
    public static final int dimen_246dp=2736;
    public static final int dimen_248dp=2737;
    public static final int dimen_24dp=2738;
    public static final int dimen_250dp=2739;
    public static final int dimen_252dp=2740;
    public static final int dimen_254dp=2741;
    public static final int dimen_256dp=2742;
    public static final int dimen_258dp=2743;
    public static final int dimen_25dp=2744;
    public static final int dimen_260dp=2745;
    public static final int dimen_262dp=2746;
    public static final int dimen_264dp=2747;
    public static final int dimen_266dp=2748;
    public static final int dimen_268dp=2749;
    public static final int dimen_26dp=2750;
    public static final int dimen_270dp=2751;
    public static final int dimen_272dp=2752;
    public static final int dimen_274dp=2753;
    public static final int dimen_276dp=2754;
    public static final int dimen_278dp=2755;
    public static final int dimen_27dp=2756;
    public static final int dimen_280dp=2757;
    public static final int dimen_28dp=2758;
    public static final int dimen_290dp=2759;
    public static final int dimen_292dp=2760;
    public static final int dimen_294dp=2761;
    public static final int dimen_2dp=2762;
    public static final int dimen_300dp=2763;
    public static final int dimen_304dp=2764;
    public static final int dimen_306dp=2765;
    public static final int dimen_30dp=2766;
    public static final int dimen_312dp=2767;
    public static final int dimen_316dp=2768;
    public static final int dimen_320dp=2769;
    public static final int dimen_32dp=2770;
    public static final int dimen_330dp=2771;
    public static final int dimen_336dp=2772;
    public static final int dimen_340dp=2773;
    public static final int dimen_344dp=2774;
    public static final int dimen_34dp=2775;
    public static final int dimen_352dp=2776;
    public static final int dimen_36dp=2777;
    public static final int dimen_370dp=2778;
    public static final int dimen_380dp=2779;
    public static final int dimen_382dp=2780;
    public static final int dimen_384dp=2781;
    public static final int dimen_38dp=2782;
    public static final int dimen_3dp=2783;
    public static final int dimen_40dp=2784;
    public static final int dimen_424dp=2785;
    public static final int dimen_426dp=2786;
    public static final int dimen_42dp=2787;
    public static final int dimen_446dp=2788;
    public static final int dimen_44dp=2789;
    public static final int dimen_46dp=2790;
    public static final int dimen_474dp=2791;
    public static final int dimen_48dp=2792;
    public static final int dimen_492dp=2793;
    public static final int dimen_4dp=2794;
    public static final int dimen_50dp=2795;
    public static final int dimen_520dp=2796;
    public static final int dimen_52dp=2797;
    public static final int dimen_54dp=2798;
    public static final int dimen_56dp=2799;
    public static final int dimen_584dp=2800;
    public static final int dimen_58dp=2801;
    public static final int dimen_60dp=2802;
    public static final int dimen_62dp=2803;
    public static final int dimen_64dp=2804;
    public static final int dimen_66dp=2805;
    public static final int dimen_68dp=2806;
    public static final int dimen_6dp=2807;
    public static final int dimen_70dp=2808;
    public static final int dimen_72dp=2809;
    public static final int dimen_74dp=2810;
    public static final int dimen_76dp=2811;
    public static final int dimen_78dp=2812;
    public static final int dimen_7dp=2813;
    public static final int dimen_80dp=2814;
    public static final int dimen_82dp=2815;
    public static final int dimen_84dp=2816;
    public static final int dimen_85dp=2817;
    public static final int dimen_86dp=2818;
    public static final int dimen_88dp=2819;
    public static final int dimen_89dp=2820;
    public static final int dimen_8dp=2821;
    public static final int dimen_90dp=2822;
    public static final int dimen_92dp=2823;
    public static final int dimen_94dp=2824;
    public static final int dimen_96dp=2825;
    public static final int dimen_98dp=2826;
    /**
     * Names with a doubled underscore are separate fields from their single-underscore
     * counterparts. For example, dimen__16dp is 2827 while dimen_16dp is 2697. Adding or dropping
     * an underscore therefore still compiles but selects a different id.
     */
    public static final int dimen__16dp=2827;
    public static final int dimen__2dp=2828;
    public static final int dimen__60dp=2829;
    public static final int dimen__80dp=2830;
    public static final int dimen__8dp=2831;
    /**
     * dimen_common_1 (2833) and dimen_common_1dp (2861) are distinct fields with distinct ids. The
     * same holds for every pair whose names differ only by a dp suffix, so the suffix matters when
     * choosing one.
     */
    public static final int dimen_common_0dp=2832;
    public static final int dimen_common_1=2833;
    public static final int dimen_common_10=2834;
    public static final int dimen_common_100=2835;
    public static final int dimen_common_105=2836;
    public static final int dimen_common_11=2837;
    public static final int dimen_common_110=2838;
    public static final int dimen_common_113=2839;
    public static final int dimen_common_118=2840;
    public static final int dimen_common_12=2841;
    public static final int dimen_common_120=2842;
    public static final int dimen_common_13=2843;
    public static final int dimen_common_130=2844;
    public static final int dimen_common_14=2845;
    public static final int dimen_common_140=2846;
    public static final int dimen_common_147=2847;
    public static final int dimen_common_15=2848;
    public static final int dimen_common_150=2849;
    public static final int dimen_common_153=2850;
    public static final int dimen_common_155=2851;
    public static final int dimen_common_16=2852;
    public static final int dimen_common_160=2853;
    public static final int dimen_common_162=2854;
    public static final int dimen_common_165=2855;
    public static final int dimen_common_17=2856;
    public static final int dimen_common_170=2857;
    public static final int dimen_common_18=2858;
    public static final int dimen_common_180=2859;
    public static final int dimen_common_190=2860;
    public static final int dimen_common_1dp=2861;
    public static final int dimen_common_2=2862;
    public static final int dimen_common_20=2863;
    public static final int dimen_common_200=2864;
    public static final int dimen_common_206=2865;
    public static final int dimen_common_21=2866;
    public static final int dimen_common_210=2867;
    public static final int dimen_common_22=2868;
    public static final int dimen_common_220=2869;
    public static final int dimen_common_23=2870;
    public static final int dimen_common_24=2871;
    public static final int dimen_common_240=2872;
    public static final int dimen_common_25=2873;
    public static final int dimen_common_250=2874;
    public static final int dimen_common_26=2875;
    public static final int dimen_common_27=2876;
    public static final int dimen_common_270=2877;
    public static final int dimen_common_28=2878;
    public static final int dimen_common_280=2879;
    public static final int dimen_common_3=2880;
    public static final int dimen_common_30=2881;
    public static final int dimen_common_300=2882;
    public static final int dimen_common_31=2883;
    public static final int dimen_common_32=2884;
    public static final int dimen_common_33=2885;
    public static final int dimen_common_34=2886;
    public static final int dimen_common_35=2887;
    /**
     * The inner underscore in dimen_common_35_5 is part of the name. Its id, 2888, falls between
     * dimen_common_35 (2887) and dimen_common_350 (2889), so a slip between these three
     * near-identical names still compiles.
     */
    public static final int dimen_common_35_5=2888;
    public static final int dimen_common_350=2889;
    public static final int dimen_common_36=2890;
    public static final int dimen_common_38=2891;
    public static final int dimen_common_39=2892;
    public static final int dimen_common_4=2893;
    public static final int dimen_common_40=2894;
    public static final int dimen_common_41=2895;
    public static final int dimen_common_42=2896;
    public static final int dimen_common_44=2897;
    public static final int dimen_common_45=2898;
    public static final int dimen_common_46=2899;
    public static final int dimen_common_47=2900;
    public static final int dimen_common_48=2901;
    public static final int dimen_common_49=2902;
    public static final int dimen_common_5=2903;
    public static final int dimen_common_50=2904;
    public static final int dimen_common_51=2905;
    public static final int dimen_common_510=2906;
    public static final int dimen_common_52=2907;
    public static final int dimen_common_53=2908;
    public static final int dimen_common_54=2909;
    public static final int dimen_common_540=2910;
    public static final int dimen_common_55=2911;
    public static final int dimen_common_57=2912;
    public static final int dimen_common_6=2913;
    public static final int dimen_common_60=2914;
    public static final int dimen_common_64=2915;
    public static final int dimen_common_65=2916;
    public static final int dimen_common_67=2917;
    public static final int dimen_common_7=2918;
    public static final int dimen_common_70=2919;
    public static final int dimen_common_73=2920;
    public static final int dimen_common_79=2921;
    public static final int dimen_common_8=2922;
    public static final int dimen_common_80=2923;
    public static final int dimen_common_9=2924;
    public static final int dimen_common_90=2925;
    public static final int dimen_common_98=2926;
    /**
     * The text_size group follows the same rule as the rest of the class.
     * dimen_common_text_size_16 (2933) and dimen_common_16 (2852) are different ids even though
     * their names end in the same number.
     */
    public static final int dimen_common_text_size_10=2927;
    public static final int dimen_common_text_size_11=2928;
    public static final int dimen_common_text_size_12=2929;
    public static final int dimen_common_text_size_13=2930;
    public static final int dimen_common_text_size_14=2931;
    public static final int dimen_common_text_size_15=2932;
    public static final int dimen_common_text_size_16=2933;
    public static final int dimen_common_text_size_17=2934;
    public static final int dimen_common_text_size_18=2935;
    public static final int dimen_common_text_size_20=2936;
    public static final int dimen_common_text_size_21=2937;
    public static final int dimen_common_text_size_22=2938;
    public static final int dimen_common_text_size_23=2939;
    public static final int dimen_common_text_size_24=2940;
    public static final int dimen_common_text_size_25=2941;
    public static final int dimen_common_text_size_27=2942;
    public static final int dimen_common_text_size_28=2943;
    public static final int dimen_common_text_size_34=2944;
    public static final int dimen_common_text_size_40=2945;
    public static final int dimen_common_text_size_42=2946;
    public static final int dimen_common_text_size_52=2947;
    public static final int dimen_common_text_size_8=2948;
    public static final int dimen_common_text_size_9=2949;
    public static final int disabled_alpha_material_dark=2950;
    public static final int disabled_alpha_material_light=2951;
    public static final int dkplayer_controller_height=2952;
    public static final int dkplayer_controller_icon_padding=2953;
    public static final int dkplayer_controller_seekbar_max_size=2954;
    public static final int dkplayer_controller_seekbar_size_n=2955;
    public static final int dkplayer_controller_seekbar_size_s=2956;
    public static final int dkplayer_controller_text_size=2957;
    public static final int dkplayer_controller_time_text_size=2958;
    public static final int dkplayer_default_spacing=2959;
    public static final int dkplayer_play_btn_size=2960;
    /**
     * dp_0_1 and dp_0_5 use an underscore where a name cannot hold a dot. They are ordinary fields
     * like dp_1 (2963) and carry no fractional value; their ids are 2961 and 2962.
     */
    public static final int dp_0_1=2961;
    public static final int dp_0_5=2962;
    /**
     * dp_1 (2963), dimen_common_1 (2833) and dimen_common_1dp (2861) are three separate ids. Names
     * ending in the same number across the dp_, dimen_ and dimen_common_ groups are never
     * interchangeable.
     */
    public static final int dp_1=2963;
    public static final int dp_10=2964;
    public static final int dp_100=2965;
    public static final int dp_101=2966;
    public static final int dp_102=2967;
    public static final int dp_103=2968;
    public static final int dp_104=2969;
    public static final int dp_105=2970;
    public static final int dp_106=2971;
    public static final int dp_107=2972;
    public static final int dp_108=2973;
    public static final int dp_109=2974;
    public static final int dp_11=2975;
    public static final int dp_110=2976;
    public static final int dp_111=2977;
    public static final int dp_112=2978;
    public static final int dp_113=2979;
    public static final int dp_114=2980;
    public static final int dp_115=2981;
    public static final int dp_116=2982;
    public static final int dp_117=2983;
    public static final int dp_118=2984;
    public static final int dp_119=2985;
    public static final int dp_12=2986;
    public static final int dp_120=2987;
    public static final int dp_121=2988;
    public static final int dp_122=2989;
    public static final int dp_123=2990;
    public static final int dp_124=2991;
    public static final int dp_125=2992;
    public static final int dp_126=2993;
    public static final int dp_127=2994;
    public static final int dp_128=2995;
    public static final int dp_129=2996;
    public static final int dp_13=2997;
    public static final int dp_130=2998;
    public static final int dp_131=2999;
    public static final int dp_132=3000;
    public static final int dp_133=3001;
    public static final int dp_134=3002;
    public static final int dp_135=3003;
    public static final int dp_136=3004;
    public static final int dp_137=3005;
    public static final int dp_138=3006;
    public static final int dp_139=3007;
    public static final int dp_14=3008;
    public static final int dp_140=3009;
    public static final int dp_141=3010;
    public static final int dp_142=3011;
    public static final int dp_143=3012;
    public static final int dp_144=3013;
    public static final int dp_145=3014;
    public static final int dp_146=3015;
    public static final int dp_147=3016;
    public static final int dp_148=3017;
    public static final int dp_149=3018;
    public static final int dp_15=3019;
    public static final int dp_150=3020;
    public static final int dp_151=3021;
    public static final int dp_152=3022;
    public static final int dp_153=3023;
    public static final int dp_154=3024;
    public static final int dp_155=3025;
    public static final int dp_156=3026;
    /**
     * 3027 is the highest id in dimen. A field added after this one with 3028 extends the run by
     * one and leaves every existing id, and every caller that copied one, unchanged.
     */
    public static final int dp_157=3027;
  }
}
