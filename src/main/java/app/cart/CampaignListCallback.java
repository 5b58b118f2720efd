/*
 * Handles the JSON response to a campaign list request for the cart. It decodes the campaigns in
 * "data", links each one to its promotion from "included", and then does one of three things:
 * auto-applies a campaign, reapplies the one cached in SessionCache, or clears it. It drives the
 * presenter's view to match. It replaces presenter.campaigns, which the later branches and onError
 * both read, and stores the serialized list with setFenvaFen on several paths. A parse failure or
 * an empty list runs onError first, and view.onCampaignsLoaded is still called afterwards.
 */
package app.cart;

import com.google.gson.Gson;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.Promotion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.SessionCache;
import app.support.MiscUtils;
import logging.ErrorLogger;
import app.api.ApiCallback;

public final class CampaignListCallback implements ApiCallback {
   /**
    * The presenter whose campaigns list this callback replaces and whose view it updates.
    */
   public final CartPresenter2 presenter;

   /**
    * True when the user started the load; a single eligible auto-apply campaign is then only
    * preselected in the list, not applied.
    */
   public final boolean fromUser;
   /**
    * The only constructor sets this to true, so each guarded showCampaigns call below runs
    * whenever its other conditions hold.
    */
   public final boolean notifyOnEmpty;

   public CampaignListCallback(CartPresenter2 presenter, boolean fromUser) {
      this.presenter = presenter;
      this.fromUser = fromUser;
      this.notifyOnEmpty = true;
   }

   @Override
   public void onSuccess(Object result) {
      try {
         // The result is parsed from its toString form; malformed JSON throws JSONException and
         // ends in onError.
         JSONObject jsonResult = new JSONObject(result.toString());

         // The old list is emptied in place before "data" is read, so if getJSONArray throws,
         // onError sees an empty presenter.campaigns.
         presenter.campaigns.clear();

         Gson gson = MiscUtils.createGson();
         JSONArray catArr = jsonResult.getJSONArray("data");
         presenter.campaigns = (List<Campaign>) gson.fromJson(catArr.toString(), new CampaignListType().getType());

         if(jsonResult.has("included")) {
            JSONArray promotionArr = jsonResult.getJSONArray("included");

            List<Promotion> promotions = (List<Promotion>) gson.fromJson(promotionArr.toString(), new PromotionListType().getType());
            Map<String, Promotion> promotionsMap = new HashMap<>();
            for(Promotion p : promotions)
            {
               promotionsMap.put(p.getId(), p);
            }
            for(Campaign c : presenter.campaigns)
            {
               // A campaign whose promotion id has no entry in "included" gets a null promotion,
               // which the auto-apply checks below treat as not auto-apply.
               c.setPromotion(promotionsMap.get(c.getAttributes().getPromotionId()));
            }
         }
         //serialized campaigns, saved to the session below
         Gson js  = new Gson();
         // Serialized after promotions are attached; it is only stored on the paths below that
         // call setFenvaFen.
         String strCampaigns = js.toJson(presenter.campaigns);

         if(presenter.campaigns.size() > 0) {

            if(presenter.campaigns.size() == 1)
            {
               // Single campaign, so size() - 1 is 0. Auto-apply needs a non-null promotion whose
               // autoApply flag is non-null and true, because unboxing a null Boolean would throw.
               if (presenter.campaigns.get(presenter.campaigns.size() - 1).getPromotion() != null && presenter.campaigns.get(presenter.campaigns.size() - 1).getPromotion().getAttributes().getAutoApply() != null
                       && presenter.campaigns.get(presenter.campaigns.size() - 1).getPromotion().getAttributes().getAutoApply())
               {

                  //no campaign applied yet
                  if (SessionCache.getInstance().getCampaignPromo() == null) {
                     //check if campaign is eligible
                     if(presenter.campaigns.get(presenter.campaigns.size() - 1).getAttributes().isEligible()) {
                        // Eligible and nothing applied yet: a user load shows the list with index
                        // 0 preselected, and a background load applies the campaign at once.
                        if (fromUser) {
                           presenter.view.showCampaigns(false, presenter.campaigns, presenter.campaigns.size() - 1);
                        } else {
                           presenter.applyCampaign(0);
                        }
                     }else{
                        if(notifyOnEmpty)
                        {
                           if(SessionCache.getInstance().getCampaignPromo() == null) {
                              // Not eligible: the list is shown with no selection (-1). This null
                              // check repeats the enclosing one, so it always holds here.
                              presenter.view.showCampaigns(false, presenter.campaigns, -1);
                           }
                        }
                     }
                     SessionCache.getInstance().setFenvaFen(strCampaigns);
                  }
                  else{
                     //empty cart: drop the applied campaign, otherwise submit it again
                     if (SessionCache.getInstance().getCartItemCount() <= 0) {
                        SessionCache.getInstance().setFenvaFen("");
                        SessionCache.getInstance().setCampaignPromo(null);
                        SessionCache.getInstance().setCampaignPromotion(null);
                        SessionCache.getInstance().setCampaignPromotionMenuItem(null);
                        presenter.view.setAppliedCampaign(null);
                     } else {
                        // Finds the cached promo's position by case-insensitive id; it stays -1
                        // when the new list lacks it, and showCampaigns then gets no selection.
                        int index = -1;
                        if (SessionCache.getInstance().getCampaignPromo() != null) {
                           for (int i = 0; i < presenter.campaigns.size(); i++) {
                              if (presenter.campaigns.get(i).getId().equalsIgnoreCase(SessionCache.getInstance().getCampaignPromo().getId())) {
                                 index = i;
                                 break;
                              }
                           }
                        }
                        if (notifyOnEmpty)
                           presenter.view.showCampaigns(false, presenter.campaigns, index);

                        if (SessionCache.getInstance().getCampaignPromo() != null) {
                           // Resubmits the cached campaign through the presenter even when it was
                           // not found in the new list.
                           presenter.submitCampaignOrder(SessionCache.getInstance().getCampaignPromo());
                        }
                        SessionCache.getInstance().setFenvaFen(strCampaigns);
                        presenter.view.setAppliedCampaign(SessionCache.getInstance().getCampaignPromo());
                     }
                  }
               }
               else {
                  //empty cart: drop the applied campaign, otherwise submit it again
                  if (SessionCache.getInstance().getCartItemCount() <= 0) {
                     SessionCache.getInstance().setFenvaFen("");
                     SessionCache.getInstance().setCampaignPromo(null);
                     SessionCache.getInstance().setCampaignPromotion(null);
                     SessionCache.getInstance().setCampaignPromotionMenuItem(null);
                     presenter.view.setAppliedCampaign(null);
                  } else {
                     // Same matching, display and resubmission as the auto-apply branch above,
                     // used when the single campaign is not auto-apply.
                     int index = -1;
                     if (SessionCache.getInstance().getCampaignPromo() != null) {
                        for (int i = 0; i < presenter.campaigns.size(); i++) {
                           if (presenter.campaigns.get(i).getId().equalsIgnoreCase(SessionCache.getInstance().getCampaignPromo().getId())) {
                              index = i;
                              break;
                           }
                        }
                     }
                     if (notifyOnEmpty)
                        presenter.view.showCampaigns(false, presenter.campaigns, index);

                     if (SessionCache.getInstance().getCampaignPromo() != null) {
                        presenter.submitCampaignOrder(SessionCache.getInstance().getCampaignPromo());
                     }
                     SessionCache.getInstance().setFenvaFen(strCampaigns);
                     presenter.view.setAppliedCampaign(SessionCache.getInstance().getCampaignPromo());
                  }
               }
            }
            else{
               //check if one of the campaigns match the current one applied
               int selectedIndex = -1;
               // Cleared only when an eligible auto-apply campaign is applied or shown. When a
               // promo is already cached it stays true, so the fallback below reapplies that
               // promo.
               boolean autoApplyFailed = true;
               if(SessionCache.getInstance().getCampaignPromo() != null)
               {
                  for (int i = 0; i < presenter.campaigns.size(); i++) {
                     if (presenter.campaigns.get(i).getId().equalsIgnoreCase(SessionCache.getInstance().getCampaignPromo().getId())) {
                        selectedIndex = i;
                        break;
                     }
                  }
               }
               else {
                  List<Campaign> autoApplyCriteria = new ArrayList<>();

                  Promotion prom;
                  int autoApplyCount = 0;
                  // Ends as the index of the last eligible auto-apply campaign. For example, with
                  // such campaigns at 0 and 2, the count is 2 and index 2 is preselected in the
                  // list.
                  int autoApplyIndex = -1;
                  for (int i = 0; i < presenter.campaigns.size(); i++) {
                     prom = presenter.campaigns.get(i).getPromotion();

                     if (prom != null && prom.getAttributes().getAutoApply() != null
                             && prom.getAttributes().getAutoApply()) {
                        if(presenter.campaigns.get(i).getAttributes().isEligible()) {
                           autoApplyCriteria.add(presenter.campaigns.get(i));
                           autoApplyCount++;
                           autoApplyIndex = i;
                        }
                     }
                  }

                  if(autoApplyCount >=1)
                  {
                     if(autoApplyCount == 1)//a single eligible auto-apply campaign
                     {
                        // Exactly one: a background load applies it directly, and a user load only
                        // preselects it.
                        if(!fromUser)
                        {
                           autoApplyFailed = false;
                           presenter.applyCampaign(autoApplyIndex);
                        }else{
                           autoApplyFailed = false;
                           presenter.view.showCampaigns(false, presenter.campaigns, autoApplyIndex);
                        }

                     }
                     else {
                        //more than one: only show the list
                        autoApplyFailed = false;
                        presenter.view.showCampaigns(false, presenter.campaigns, autoApplyIndex);
                     }

                  }
               }
               // Reached when a promo is cached (selectedIndex is its match or -1) or when no
               // eligible auto-apply campaign exists (selectedIndex is -1). The empty-cart branch
               // here leaves the setFenvaFen value unchanged.
               if(autoApplyFailed)
               {
                  //empty cart: drop the applied campaign, otherwise submit it again
                  if (SessionCache.getInstance().getCartItemCount() <= 0) {
                     SessionCache.getInstance().setCampaignPromo(null);
                     SessionCache.getInstance().setCampaignPromotion(null);
                     SessionCache.getInstance().setCampaignPromotionMenuItem(null);
                     presenter.view.setAppliedCampaign(null);
                  } else {
                     if(notifyOnEmpty) {
                        // presenter.campaigns is non-empty in this branch, so the size test always
                        // passes here.
                        if (fromUser || presenter.campaigns.size() > 0)
                           presenter.view.showCampaigns(false, presenter.campaigns, selectedIndex);
                     }
                     if (SessionCache.getInstance().getCampaignPromo() != null) {
                        presenter.submitCampaignOrder(SessionCache.getInstance().getCampaignPromo());
                     }
                     SessionCache.getInstance().setFenvaFen(strCampaigns);
                     presenter.view.setAppliedCampaign(SessionCache.getInstance().getCampaignPromo());
                  }
               }
            }

            
         }
         else{ 
            // An empty "data" array still has its serialized form stored before onError clears the
            // cached campaign.
            SessionCache.getInstance().setFenvaFen(strCampaigns);
            onError("");
         }
      } catch (JSONException e) {
         e.printStackTrace();
         onError("");
      }
      // Runs after every outcome handled above, including JSONException, but not when an unchecked
      // exception escapes earlier.
      presenter.view.onCampaignsLoaded();
   }

   @Override
   public void onError(Object errorObject) {
      ErrorLogger.log(errorObject);
      // Clears all three cached campaign fields and the view's applied campaign, so no campaign
      // stays marked as applied after a failed or empty load.
      SessionCache.getInstance().setCampaignPromo(null);
      SessionCache.getInstance().setCampaignPromotion(null);
      SessionCache.getInstance().setCampaignPromotionMenuItem(null);
      presenter.view.setAppliedCampaign(null);
      if(notifyOnEmpty) {
         // On a background load with no campaigns the list stays hidden; a user load shows it even
         // when empty, with no selection.
         if (fromUser || presenter.campaigns.size() > 0)
            presenter.view.showCampaigns(false, presenter.campaigns, -1);
      }
   }
}
