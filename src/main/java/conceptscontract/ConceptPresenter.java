/*
 * Contract for a concept chooser: load concepts from JSON, report the count, bind rows, select
 * one, then save the selection.
 */
package conceptscontract;

import com.ixravel.concepts.views.ConceptViewHolder;

import ui.BasePresenter;

public interface ConceptPresenter extends BasePresenter {
    void loadConcepts(String json);

    int getConceptCount();

    void bindConcept(ConceptViewHolder holder, int position, boolean selected);

    void selectConcept(int position);

    void saveConcept();
}
