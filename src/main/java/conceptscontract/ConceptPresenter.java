package conceptscontract;

import com.ixravel.concepts.views.ConceptViewHolder;

import ui.BasePresenter;

public interface ConceptPresenter extends BasePresenter {
    /** Reads the concepts of the asset concepts.json: {"data":[{"key","name","application-key","image-url"}]}. */
    void loadConcepts(String json);

    int getConceptCount();

    void bindConcept(ConceptViewHolder holder, int position, boolean selected);

    void selectConcept(int position);

    /** Keeps the chosen concept and its application key, then starts again from the splash with it. */
    void saveConcept();
}
