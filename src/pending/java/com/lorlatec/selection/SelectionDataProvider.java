/*
 * Builds the selection data from the selected application's FCI template, falling back to a
 * default SelectionData when either the application or its template is null. Nested parts that are
 * missing become null, and the entry-point flag becomes false.
 */
package com.lorlatec.selection;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.CombinationCandidate;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.lorlatec.application.Application;
import com.lorlatec.fci.FciDiscretionaryData;
import com.lorlatec.fci.FciProprietaryTemplate;
import com.sdk.emv.FciTemplate;
import com.lorlatec.template.Template;
import com.lorlatec.workflow.DataProvider;
import com.lorlatec.workflow.WorkflowContext;

public final class SelectionDataProvider implements DataProvider {
   @Override
   public final Object provide(WorkflowContext context) {
      Application application = context.getData().j;
      if (application != null) {
         FciTemplate fciTemplate = application.fciTemplate;
         if (fciTemplate != null) {
            Tlv dfName = fciTemplate.dfName;
            Template template = fciTemplate.proprietaryTemplate;
            // A proprietary template of any other non-null type throws ClassCastException here.
            FciProprietaryTemplate proprietaryTemplate = (FciProprietaryTemplate)template;
            FciDiscretionaryData discretionaryData;
            Tlv dataTag;
            // The data tag is null unless both the proprietary template and its discretionary data
            // are present.
            if (proprietaryTemplate != null && (discretionaryData = proprietaryTemplate.discretionaryData) != null) {
               dataTag = discretionaryData.dataTag;
            } else {
               dataTag = null;
            }

            Tlv proprietaryTag = proprietaryTemplate != null ? proprietaryTemplate.proprietaryTag : null;
            CombinationCandidate entryPointModel = context.getData().h.c;
            // With no combination candidate the flag defaults to false.
            boolean entryPointFlag = entryPointModel != null ? entryPointModel.h : false;
            return new SelectionData(dfName, proprietaryTemplate, dataTag, proprietaryTag, entryPointFlag);
         }
      }

      return new SelectionData();
   }
}
