/*
 * Stand-in for the A/B test assignment service behind the new experiments (AbTestExperimentsRepository):
 * each setting caltarix.ab.<ALIAS>=<variant index> (a system property with a whole number, e.g.
 * caltarix.ab.GATE_7083=1) is one assignment of the user; there are no others, so by default the user
 * is in no experiment and the app runs its base variants.
 */
package com.caltarix.coreexperiments;

import com.caltarix.coreexperiments.implementation.data.model.FeatureVariationModel;
import com.caltarix.coreexperiments.implementation.domain.AbTestExperimentsRepository;

import java.util.ArrayList;
import java.util.List;

public class AbTestExperimentsRepositoryStandIn implements AbTestExperimentsRepository {
    private static final String PREFIX = "caltarix.ab.";

    @Override
    public List<FeatureVariationModel> getAllTestAssignments() {
        List<FeatureVariationModel> assignments = new ArrayList<>();
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith(PREFIX)) {
                try {
                    int index = Integer.parseInt(System.getProperty(key));
                    assignments.add(new FeatureVariationModel(key.substring(PREFIX.length()), index, true));
                } catch (NumberFormatException notAnIndex) {
                    // the old controller's on/off switches share the prefix
                }
            }
        }
        return assignments;
    }
}
