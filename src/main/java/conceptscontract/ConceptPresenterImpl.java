/*
 * Drives a concept chooser. loadConcepts parses a JSON list and remembers the row whose key
 * matches the session's current concept, and bindConcept fills rows and routes their clicks to
 * selectConcept. saveConcept stores the chosen concept's keys in SessionCache, clears the cart and
 * hands off to the view. selectedPosition is the state these calls share, and saveConcept does
 * nothing while it is still -1.
 */
package conceptscontract;

import android.view.View;

import com.bumptech.glide.Glide;
import com.ixravel.concepts.views.ConceptViewHolder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.core.SessionCache;

public final class ConceptPresenterImpl implements ConceptPresenter {
    public final ConceptView view;
    public final List<JSONObject> concepts = new ArrayList<>();
    public int selectedPosition = -1;

    public ConceptPresenterImpl(ConceptView view) {
        this.view = view;
        // Registers itself on the view during construction, before start runs the view setup.
        view.setPresenter(this);
    }

    @Override
    public void start() {
        view.setupViews();
        view.setupFonts();
        view.setupTranslations();
    }

    @Override
    public void loadConcepts(String json) {
        concepts.clear();
        // Resets first, so a reload does not keep a stale selection or add duplicate rows.
        selectedPosition = -1;
        try {
            JSONArray data = new JSONObject(json).getJSONArray("data");
            String current = SessionCache.getInstance().getConceptKey();
            for (int i = 0; i < data.length(); i++) {
                JSONObject concept = data.getJSONObject(i);
                concepts.add(concept);
                // If several concepts share the current key, the last match wins.
                if (concept.optString("key").equals(current)) {
                    selectedPosition = i;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            view.showError(SessionCache.getInstance().translate("an_error_occurred"));
        }
        // Runs after success and after failure alike, passing -1 when nothing matched; the second
        // argument is false here, while selectConcept passes true only when the picked concept
        // differs from the current one.
        view.updateSelection(selectedPosition, false);
    }

    @Override
    public int getConceptCount() {
        return concepts.size();
    }

    @Override
    public void bindConcept(ConceptViewHolder holder, int position, boolean selected) {
        JSONObject concept = concepts.get(position);
        // The raw name serves both as the translation key and as the fallback text.
        holder.name.setText(SessionCache.getInstance().translateWithDefault(concept.optString("name"), concept.optString("name")));
        holder.icon.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        // A stroke width of 2 marks the selected card and 0 the others.
        holder.card.setStrokeWidth(selected ? 2 : 0);
        String image = concept.optString("image-url");
        if (!image.isEmpty()) {
            Glide.with(holder.context).load(image).into(holder.image);
        }
        // The click handler captures the bound position, and each rebind replaces the listener.
        holder.container.setOnClickListener(v -> selectConcept(position));
    }

    @Override
    public void selectConcept(int position) {
        selectedPosition = position;
        String current = SessionCache.getInstance().getConceptKey();
        // Example: picking the row that already holds the session's concept key passes false.
        view.updateSelection(position, !concepts.get(position).optString("key").equals(current));
    }

    @Override
    public void saveConcept() {
        if (selectedPosition < 0) {
            return;
        }
        JSONObject concept = concepts.get(selectedPosition);
        // The application key is written first, then the concept key is set and the cart cleared,
        // and only then does the view launch main and move to splash, in that order.
        SessionCache.getInstance().preferences.edit()
                .putString("Application_Key", concept.optString("application-key"))
                .apply();
        SessionCache.getInstance().setConceptKey(concept.optString("key"));
        SessionCache.getInstance().clearCart();
        view.launchMain();
        view.navigateToSplash();
    }
}
