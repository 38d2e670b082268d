/*
 * Checks under Robolectric that each binding class named in USED can inflate its layout with the
 * app's theme applied. The list is split into names, and each name becomes a generated binding
 * class in this test's package. The test calls that class's static inflate(LayoutInflater) by
 * reflection. A failure is recorded and the loop moves on, so one run reports every broken layout,
 * not just the first. The single assertion at the end fails with all the recorded messages, one
 * per line.
 */
package com.solritro.excavatorservice.databinding;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.solritro.excavatorservice.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every binding class the app's code uses inflates its layout under the app's theme, so each
 * layout holds the views of the ids and types its binding asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    /** Binding class names without the Binding suffix. */
    private static final String USED = ""
            + "AboutTeacher AboutTeacherMore AccountLogin ActivityMain ActivitySplash "
            + "AddManufactorFragment Agent AgentDetail ApplyDataFw ApplyDataSj ApplyWait "
            + "BrandFragmentDetail BrandFragmentHome BrandFragmentList ClassifyFragment "
            + "ClassifyListFragment ClassifyManufatorDetail CodeLogin CollectPartsFragment "
            + "DifficultIssue DifficultParts DifficultPartsDetail DriverApplyData ErythritolAgentDetail "
            + "ErythritolAgentFragmentList FamousTeacherDetail FeedBack FragmentAddGoods FragmentApply "
            + "FragmentBrandFeedback FragmentCer FragmentChange FragmentCommentAll FragmentCommentDetail "
            + "FragmentCompanyInfo FragmentComponentsDataList FragmentComponentsDetail FragmentDataList "
            + "FragmentDrawingData FragmentEvaluate FragmentFaulCode FragmentFaultCode FragmentFinancial "
            + "FragmentFsdsDetail FragmentGd FragmentGeomantic FragmentGuide FragmentHome FragmentHtml "
            + "FragmentIdentityInfo FragmentJobDataList FragmentJobList FragmentLession FragmentLesson "
            + "FragmentMachineDetail FragmentMain FragmentMessageDetail FragmentMessagePager "
            + "FragmentMessageSystem FragmentMine FragmentMsjt FragmentMyshop FragmentPartner "
            + "FragmentPdfView FragmentPeopleHomepage FragmentPersonalJob FragmentPhotoview "
            + "FragmentPoint FragmentPublishNews FragmentReleaseComponents FragmentReleaseEvaluation "
            + "FragmentRepairHomepage FragmentRepairjl FragmentRoleDetail FragmentSearch "
            + "FragmentSearchParameter FragmentShJoin FragmentShcx FragmentShcxDetail FragmentSignin "
            + "FragmentTjCategory FragmentTjDetail FragmentVideoIntruc FragmentVideoOrder "
            + "FragmentVideoPage FragmentWithdraw FragmentWjCircle FragmentZlDataList "
            + "FragmentZlcompanyList HireCompanyDetail HomeAgentEdit HomeAgentPreview HomeDifficultEdit "
            + "HomeDifficultPreview HomeHireEdit HomeHirePreview HomeRecruitEdit HomeRecruitPreview "
            + "HomeSecondTaobaoEdit HomeSecondTaobaoPreview HomeTrendsEdit HomeTrendsPreview "
            + "IdentitySelection IndexManufactorFragment Industry IndustryDetail InviteCommentFragment "
            + "IssueErythritolAgent IssueFragment IssueHire JobFragmentDetail JobFragmentRelease "
            + "JobFragmentVip KnowledgeRelease LayoutHomeMenu LayoutHomeMenuSecond LayoutStartPage "
            + "LocationCityAddress LocationDetails MallFragmentAccessoriDetail MallFragmentErAccessories "
            + "MallFragmentExcavatorDetail MallFragmentHome MallFragmentReleaseAccressories "
            + "MallFragmentReleaseGoods ModPassword1 ModPassword2 ModPassword3 MyAbout MyAccount "
            + "MyAccountLogout1 MyAccountLogout2 MyAccountLogoutSuccess MyAccountUpdatePasswordNext "
            + "MyCollection MyCollectionFragment MyDriverPersonInfo MyHome MyLogisticePersonInfo MyOrder "
            + "MyOrderCompleteDetail MyOrderList MyOrderPendingDetail MyOrderRejectedDetail "
            + "MyOrderServiceDetail MyPersonInfo MyPersonInfoFw MyPersonInfoSj MyRepairerInfo "
            + "MyTrailerInfo QueryFragmentInquiryservice RegisterSuccess RepairExchangeDetailHeader "
            + "RepairerApplyData Resgister SaleApplyData TeacherVideoDetailFragment "
            + "TeacherVideoQuestionsFragment Trade TrailerApplyData TrendsFragment UpdateIntroduce "
            + "UpdatePhone VideoErrorFragment VideoFeedback VideoFragmentVip VideoSuggestionFragment ";

    /**
     * One test covers every name, so a single run lists every binding class that could not be
     * found or whose layout did not inflate.
     */
    @Test
    public void usedBindingsInflate() {
        // The application context is wrapped in a ContextThemeWrapper with AppTheme, so layouts
        // that refer to theme attributes can resolve them while they inflate.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failed = new ArrayList<>();
        // trim strips the trailing space after the last name, and the " +" pattern treats any run
        // of spaces as one separator, so no empty name is produced. For example, "A  B " gives
        // ["A", "B"].
        for (String name : USED.trim().split(" +")) {
            try {
                // The class name is built from the test's own package, so "ActivityMain" becomes
                // com.solritro.excavatorservice.databinding.ActivityMainBinding. The receiver
                // passed to invoke is null because inflate is static.
                Class.forName(getClass().getPackage().getName() + "." + name + "Binding")
                        .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (ReflectiveOperationException | RuntimeException e) {
                // When inflate itself throws, Method.invoke wraps the error in an
                // InvocationTargetException, and getCause recovers the real inflation error. An
                // exception with no cause is reported as it stands.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                // Each entry starts with the short name, so the failure message shows which
                // binding broke.
                failed.add(name + ": " + cause);
            }
        }
        // String.join puts the failures one per line. The message is only shown when the list is
        // non-empty.
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
