/*
 * Turns server content into lists of titled sections for display. Privacy policies are flattened
 * so each inner paragraph becomes its own section, with its text broken on blank lines; rental
 * conditions become one section per item. Both paths drop sections left without paragraphs and set
 * each section's first field to 0.
 */
package garnofen.core.ui.modules.termsAndConditions.list.usecase

import android.text.TextUtils

import garnofen.api.ota.rental.rentalConditions.rs.RentalConditions
import garnofen.api.termsAndConditions.models.rs.ParagraphData
import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData

class TermsAndConditionsUseCase {

    fun buildPrivacyPolicies(inputList: List<TermsAndConditionsData>): List<TermsAndConditionsData> {
        val result: MutableList<TermsAndConditionsData> = mutableListOf()
        inputList.forEach { inputItem ->
            processParagraphItem(inputItem, result)
        }
        return result.filter { it.paragraphs.isNotEmpty() }
    }

    fun buildRentalConditions(inputList: List<RentalConditions>?): List<TermsAndConditionsData> {
        val result: MutableList<TermsAndConditionsData> = mutableListOf()
        inputList?.forEach { inputItem: RentalConditions ->
            val paragraphs: ArrayList<ParagraphData> = arrayListOf()
            inputItem.paragraph.forEach { paragraph ->
                paragraphs.add(ParagraphData(paragraphs = "$paragraph\n\n"))
            }
            result.add(TermsAndConditionsData(0, inputItem.title, paragraphs))
        }
        return result.filter { it.paragraphs.isNotEmpty() }
    }

    private fun processParagraphItem(inputItem: TermsAndConditionsData, result: MutableList<TermsAndConditionsData>) {
        inputItem.paragraphs.forEach { paragraph ->
            val paragraphs = arrayListOf<ParagraphData>()
            // Splits on double newlines and drops blank pieces, so "A\n\n \n\nB" yields two
            // entries, A and B.
            paragraph?.paragraphs?.split("\n\n")?.forEach { text ->
                if (!TextUtils.isEmpty(text.trim())) {
                    paragraphs.add(ParagraphData("", text))
                }
            }
            // Writes the parent title into the input paragraph itself, so the caller's data is
            // changed as well.
            if (paragraph?.title == null) paragraph?.title = inputItem.title
            result.add(TermsAndConditionsData(0, paragraph?.title ?: "", paragraphs))
        }
    }
}
