/*
 * Maps list rows to their display components for a list framework through integer view types 0 to
 * 11. A caller can turn a component class name into its type with getTypeFromName. That same type
 * then picks the component built by createLineItemStrategy and the view holder and layout built by
 * createRecycleViewHolder, while getListResourceIds and getTotalCount describe the same twelve
 * types. Any type outside that range falls through to the framework's NoneComponent.
 * printInnerParamValue is a separate reflective lookup of a layout id by name, cached in
 * mLocalCache.
 */
package com.telroren.pimenton.listframe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.solvobex.voice.listframe.component.HorizontalListComponent;
import com.telroren.listframe.component.BindingViewHolder;
import com.telroren.listframe.component.IViewComponentContext;
import com.telroren.listframe.component.LineComponentBinder;
import com.telroren.listframe.component.LineItem;
import com.telroren.listframe.component.NoneComponent;
import com.telroren.pimenton.R;
import com.telroren.pimenton.channel.core.component.CoupleListComponent;
import com.telroren.pimenton.channel.core.component.GameTemplateComponent;
import com.telroren.pimenton.channel.core.component.NormalTemplateComponent;
import com.telroren.pimenton.channel.core.component.SecondaryTemplateComponent;
import com.telroren.pimenton.home.component.BannerItemComponent;
import com.telroren.pimenton.home.component.StripRoomItemComponent;
import com.telroren.pimenton.home.tab.home.listframe.component.EmptyItemComponent;
import com.telroren.pimenton.mine.listframe.component.HistoryBrowseTipsComponent;
import com.telroren.pimenton.mine.listframe.component.HistoryRoomItemComponent;
import com.telroren.pimenton.mine.listframe.component.UserInfoItemComponent;
import com.telroren.pimenton.teenager.home.component.TeenagersItemComponent;

import java.lang.reflect.Field;
import java.util.HashMap;

public class ComponentContext extends IViewComponentContext{
    /**
     * Each constant is a view type shared by createLineItemStrategy, createRecycleViewHolder and
     * getTypeFromName, and is also the index of that type's layout in getListResourceIds, so
     * renumbering one means changing all four places together.
     */
    int COM_TELROREN_PIMENTON_TEENAGER_HOME_COMPONENT_TEENAGERSITEMCOMPONENT = 0;
    int COM_TELROREN_PIMENTON_HOME_COMPONENT_BANNERITEMCOMPONENT = 1;
    int COM_TELROREN_PIMENTON_HOME_COMPONENT_STRIPROOMITEMCOMPONENT = 2;
    int COM_TELROREN_PIMENTON_HOME_TAB_HOME_LISTFRAME_COMPONENT_EMPTYITEMCOMPONENT = 3;
    int COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_COUPLELISTCOMPONENT = 4;
    int COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_GAMETEMPLATECOMPONENT = 5;
    int COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_NORMALTEMPLATECOMPONENT = 6;
    int COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_SECONDARYTEMPLATECOMPONENT = 7;
    int COM_GJWH_VOICE_LISTFRAME_COMPONENT_HORIZONTALLISTCOMPONENT = 8;
    int COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_HISTORYBROWSETIPSCOMPONENT = 9;
    int COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_HISTORYROOMITEMCOMPONENT = 10;
    int COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_USERINFOITEMCOMPONENT = 11;
    //==================================================
    // Utility function.
    //==================================================
        
            
    private HashMap<String, Integer> mLocalCache = new HashMap<>();

            
    /**
     * 通过类名定义的final int 变量，获取id，本方法只是先临时缓存方便调用
     */
    public int printInnerParamValue(Class<?> clasz, String target) {
        // 如果已经存在，则直接返回
        if (mLocalCache.containsKey(target)) {
            // The cache is keyed by the full target string, so a repeated call skips the
            // reflective scan entirely.
            return mLocalCache.get(target);
        }

        // Only classes declared directly inside clasz are searched, so clasz must be the R class
        // whose nested layout class holds the ids; passing the layout class itself finds no nested
        // classes and ends in the exception below.
        for (Class<?> c : clasz.getDeclaredClasses()) {
            // getName gives the binary name, where a nested class follows a '$', so this matches a
            // name such as "com.telroren.pimenton.R$layout".
            if (c.getName().contains("R$layout")) {
                for (Field f : c.getDeclaredFields()) {
                    try {
                        // Keeps only the text after "R.layout.", so
                        // "R.layout.item_viewed_user_info" gives "item_viewed_user_info". Without
                        // that prefix, indexOf is -1 and the substring starts at 8, so
                        // "abcdefghij" yields "ij", and a target shorter than 8 characters throws,
                        // which the catch below swallows.
                        String tempTarget = target.substring(target.indexOf("R.layout.") + "R.layout.".length(), target.length());
                        if (f.getName().equals(tempTarget)) {
                            // Layout fields are static, so the object passed to get is ignored;
                            // Field.get boxes the int value, which the cast then reads as an
                            // Integer.
                            Object o = f.get(c);
                            mLocalCache.put(target, (Integer) o);
                            return (Integer) o;
                        }
                    }catch (Throwable t){
                        // A failure on one field, such as an out-of-range substring or a value
                        // that is not an Integer, is only printed, and the scan moves on to the
                        // next field.
                        t.printStackTrace();
                    }
                }
            }
        }

        // Reached when no nested class matches or none has a field with the stripped name; the
        // message carries the full target.
        throw new RuntimeException("ViewComponent layout id error." + target);
    }
    @Override
    public LineComponentBinder createLineItemStrategy(LineItem lineItem, int position) {
        // Each branch builds the component that pairs with the same type in
        // createRecycleViewHolder, passing the row and its position through unchanged. getViewType
        // is called again for each comparison, so a row of type 11 is read twelve times before it
        // matches.
        if( lineItem.getViewType() == COM_TELROREN_PIMENTON_TEENAGER_HOME_COMPONENT_TEENAGERSITEMCOMPONENT){
            return new TeenagersItemComponent(lineItem,position);

        }else if( lineItem.getViewType() == COM_TELROREN_PIMENTON_HOME_COMPONENT_BANNERITEMCOMPONENT){
            return new BannerItemComponent(lineItem,position);

        }else if( lineItem.getViewType() == COM_TELROREN_PIMENTON_HOME_COMPONENT_STRIPROOMITEMCOMPONENT){
            return new StripRoomItemComponent(lineItem,position);

        }else if( lineItem.getViewType() == COM_TELROREN_PIMENTON_HOME_TAB_HOME_LISTFRAME_COMPONENT_EMPTYITEMCOMPONENT){
            return new EmptyItemComponent(lineItem,position);

        }else if( lineItem.getViewType() == COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_COUPLELISTCOMPONENT){
            return new CoupleListComponent(lineItem,position);

        }else if( lineItem.getViewType() == COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_GAMETEMPLATECOMPONENT){
            return new GameTemplateComponent(lineItem,position);

        }else if( lineItem.getViewType() == COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_NORMALTEMPLATECOMPONENT){
            return new NormalTemplateComponent(lineItem,position);

        }else if( lineItem.getViewType() == COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_SECONDARYTEMPLATECOMPONENT){
            return new SecondaryTemplateComponent(lineItem,position);

        }else if( lineItem.getViewType() == COM_GJWH_VOICE_LISTFRAME_COMPONENT_HORIZONTALLISTCOMPONENT){
            return new HorizontalListComponent(lineItem,position);

        }else if( lineItem.getViewType() == COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_HISTORYBROWSETIPSCOMPONENT){
            return new HistoryBrowseTipsComponent(lineItem,position);

        }else if( lineItem.getViewType() == COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_HISTORYROOMITEMCOMPONENT){
            return new HistoryRoomItemComponent(lineItem,position);

        }else if( lineItem.getViewType() == COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_USERINFOITEMCOMPONENT){
            return new UserInfoItemComponent(lineItem,position);

        }else{
            // Any view type not in 0 to 11, including -1 from getTypeFromName, yields a
            // NoneComponent rather than null.
            return new NoneComponent(lineItem,position);
        }
    }

    @Override
    public BindingViewHolder createListViewHolder(View itemView, int viewType) {
        // Only the RecyclerView path builds holders here; the list-view path always gets null.
        return null;
    }

    @Override
    public BindingViewHolder createRecycleViewHolder(Context context, ViewGroup parent, int viewType) {
        // Each holder gets the layout at the same index in getListResourceIds; for example, type 4
        // uses item_couple_list_component in both places.
        if(viewType == COM_TELROREN_PIMENTON_TEENAGER_HOME_COMPONENT_TEENAGERSITEMCOMPONENT){
            return new TeenagersItemComponent.ViewHolder(context, R.layout.list_component_teenagers_item,parent,false);

        }else if(viewType == COM_TELROREN_PIMENTON_HOME_COMPONENT_BANNERITEMCOMPONENT){
            return new BannerItemComponent.ViewHolder(context, R.layout.list_component_banner_item,parent,false);

        }else if(viewType == COM_TELROREN_PIMENTON_HOME_COMPONENT_STRIPROOMITEMCOMPONENT){
            return new StripRoomItemComponent.ViewHolder(context, R.layout.list_component_strip_room,parent,false);

        }else if(viewType == COM_TELROREN_PIMENTON_HOME_TAB_HOME_LISTFRAME_COMPONENT_EMPTYITEMCOMPONENT){
            return new EmptyItemComponent.ViewHolder(context, R.layout.home_child_list_empty_item,parent,false);

        }else if(viewType == COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_COUPLELISTCOMPONENT){
            return new CoupleListComponent.ViewHolder(context, R.layout.item_couple_list_component,parent,false);

        }else if(viewType == COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_GAMETEMPLATECOMPONENT){
            return new GameTemplateComponent.ViewHolder(context, R.layout.item_template_game_component,parent,false);

        }else if(viewType == COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_NORMALTEMPLATECOMPONENT){
            return new NormalTemplateComponent.ViewHolder(context, R.layout.item_template_normal_component,parent,false);

        }else if(viewType == COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_SECONDARYTEMPLATECOMPONENT){
            return new SecondaryTemplateComponent.ViewHolder(context, R.layout.item_template_secondary_component,parent,false);

        }else if(viewType == COM_GJWH_VOICE_LISTFRAME_COMPONENT_HORIZONTALLISTCOMPONENT){
            return new HorizontalListComponent.ViewHolder(context, R.layout.list_component_horizontal_recyclerview,parent,false);

        }else if(viewType == COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_HISTORYBROWSETIPSCOMPONENT){
            return new HistoryBrowseTipsComponent.ViewHolder(context, R.layout.item_viewed_history_browse_tips,parent,false);

        }else if(viewType == COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_HISTORYROOMITEMCOMPONENT){
            return new HistoryRoomItemComponent.ViewHolder(context, R.layout.item_viewed_room_history,parent,false);

        }else if(viewType == COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_USERINFOITEMCOMPONENT){
            return new UserInfoItemComponent.ViewHolder(context, R.layout.item_viewed_user_info,parent,false);

        }else{
            // Unknown view types are handed to NoneComponent along with the type itself, mirroring
            // the fallback in createLineItemStrategy.
            return NoneComponent.createNoneRecyclerViewHolder(parent, viewType);
        }
    }

    @Override   
    public int[] getListResourceIds() {
        // Array position equals view type: index 0 is the teenagers layout for type 0 and index 11
        // is the user info layout for type 11, so entries must stay in constant order. A new array
        // is built on each call.
        return new int[] { 
        
        R.layout.list_component_teenagers_item
         ,
        
        R.layout.list_component_banner_item
         ,
        
        R.layout.list_component_strip_room
         ,
        
        R.layout.home_child_list_empty_item
         ,
        
        R.layout.item_couple_list_component
         ,
        
        R.layout.item_template_game_component
         ,
        
        R.layout.item_template_normal_component
         ,
        
        R.layout.item_template_secondary_component
         ,
        
        R.layout.list_component_horizontal_recyclerview
         ,
        
        R.layout.item_viewed_history_browse_tips
         ,
        
        R.layout.item_viewed_room_history
         ,
        
        R.layout.item_viewed_user_info
         
        };
    }

    @Override   
    public int getTotalCount() {
        // Fixed at 12, which equals the number of type constants (0 to 11) and the length of the
        // array from getListResourceIds; it is derived from neither, so adding a type needs a
        // matching change here.
        return 12;
    }
    
    @Override   
    public int getTypeFromName(String className){
        // The class name is turned into the constant's name. For example,
        // "com.telroren.pimenton.home.component.BannerItemComponent" becomes
        // "COM_TELROREN_PIMENTON_HOME_COMPONENT_BANNERITEMCOMPONENT", which is type 1. A nested
        // class name keeps its '$' and so matches nothing. A null name throws
        // NullPointerException.
        final String name = className.replace('.', '_').toUpperCase();
        // Checks run from type 11 down to 0; since every expected name is different, the order
        // does not change the result.
        if( name.equals("COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_USERINFOITEMCOMPONENT")){
            return COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_USERINFOITEMCOMPONENT;
        }

        if( name.equals("COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_HISTORYROOMITEMCOMPONENT")){
            return COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_HISTORYROOMITEMCOMPONENT;
        }

        if( name.equals("COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_HISTORYBROWSETIPSCOMPONENT")){
            return COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_HISTORYBROWSETIPSCOMPONENT;
        }

        if( name.equals("COM_GJWH_VOICE_LISTFRAME_COMPONENT_HORIZONTALLISTCOMPONENT")){
            return COM_GJWH_VOICE_LISTFRAME_COMPONENT_HORIZONTALLISTCOMPONENT;
        }

        if( name.equals("COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_SECONDARYTEMPLATECOMPONENT")){
            return COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_SECONDARYTEMPLATECOMPONENT;
        }

        if( name.equals("COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_NORMALTEMPLATECOMPONENT")){
            return COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_NORMALTEMPLATECOMPONENT;
        }

        if( name.equals("COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_GAMETEMPLATECOMPONENT")){
            return COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_GAMETEMPLATECOMPONENT;
        }

        if( name.equals("COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_COUPLELISTCOMPONENT")){
            return COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_COUPLELISTCOMPONENT;
        }

        if( name.equals("COM_TELROREN_PIMENTON_HOME_TAB_HOME_LISTFRAME_COMPONENT_EMPTYITEMCOMPONENT")){
            return COM_TELROREN_PIMENTON_HOME_TAB_HOME_LISTFRAME_COMPONENT_EMPTYITEMCOMPONENT;
        }

        if( name.equals("COM_TELROREN_PIMENTON_HOME_COMPONENT_STRIPROOMITEMCOMPONENT")){
            return COM_TELROREN_PIMENTON_HOME_COMPONENT_STRIPROOMITEMCOMPONENT;
        }

        if( name.equals("COM_TELROREN_PIMENTON_HOME_COMPONENT_BANNERITEMCOMPONENT")){
            return COM_TELROREN_PIMENTON_HOME_COMPONENT_BANNERITEMCOMPONENT;
        }

        if( name.equals("COM_TELROREN_PIMENTON_TEENAGER_HOME_COMPONENT_TEENAGERSITEMCOMPONENT")){
            return COM_TELROREN_PIMENTON_TEENAGER_HOME_COMPONENT_TEENAGERSITEMCOMPONENT;
        }

        // Any other name gives -1, which createLineItemStrategy and createRecycleViewHolder send
        // to their NoneComponent fallbacks.
        return -1;
    }
}
