/*
 * Shows an editable list of body data (gender, age, height, weight, target steps, BMI) and submits
 * it. initBodyInfo fills bodyInfoBean from locally stored JSON, or from the view model when
 * nothing is stored, and copies its fields into the fixed-order rows of datas. Tapping a row opens
 * a bottom wheel dialog; confirming a choice writes it to both datas and bodyInfoBean and
 * recomputes BMI. The submit click validates bodyInfoBean, saves it locally as JSON, then uploads
 * it. Gender is held as "0" or "1" and shown as the male or female label.
 */
package com.caldavio.foot.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.contrarywind.view.WheelView
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.caldavio.foot.App
import com.caldavio.foot.AppNavigator
import com.caldavio.foot.R
import com.caldavio.foot.base.BaseFragment
import com.caldavio.foot.constants.BaseNameConstants
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.databinding.FragmentBodyInfoBinding
import com.caldavio.foot.model.bean.BodyInfoBean
import com.caldavio.foot.model.bean.BodyInfoItemBean
import com.caldavio.foot.ui.view.BottomRelationalDialog
import com.caldavio.foot.utils.BodyInfoFactory
import com.caldavio.foot.utils.GsonUtil
import com.caldavio.foot.utils.KvUtil
import com.caldavio.foot.utils.loadResImgInFragment
import com.caldavio.foot.utils.throttleClick
import com.caldavio.foot.viewmodel.BodyInfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * 身体信息录入
 */
@AndroidEntryPoint
class BodyInfoFragment : Hilt_BodyInfoFragment<FragmentBodyInfoBinding>(), OnItemClickListener,
    View.OnClickListener {

    /**
     * Display labels for gender codes "0" and "1"; getGenderNumValue matches wheel selections
     * against these exact strings, so a selection equal to neither maps to an empty code.
     */
    val male by lazy { App.instance.getString(R.string.gender_male) }
    val female by lazy { App.instance.getString(R.string.gender_female) }

    val bodyInfoViewModel by viewModels<BodyInfoViewModel>()

    /**
     * serializeNulls keeps null fields as explicit JSON nulls in the locally saved body info.
     */
    val gson: Gson by lazy { GsonBuilder().serializeNulls().create() }

    //底部滚轮选择框
    val wheelList: MutableList<String> by lazy { ArrayList<String>() }
    /**
     * Wraps wheelList itself, so showBottomWheel refills that list in place before handing this
     * adapter to the wheel.
     */
    val arrayWheelAdapter by lazy {  ArrayWheelAdapter(wheelList) }
    /**
     * Null when the fragment has no activity at first access; lazy keeps whatever the first access
     * returned.
     */
    val bottomRelationalDialog by lazy { activity?.let { BottomRelationalDialog(it) } }


    /**
     * Starts with every field empty; initBodyInfo replaces it and updateBodyInfoAndBmiByPosition
     * edits it field by field.
     */
    var bodyInfoBean = BodyInfoBean("", "", "", "", "", "")

    /**
     * Row order is relied on by index throughout: 0 gender, 1 age, 2 height, 3 weight, 4 target
     * steps, 5 BMI.
     */
    val datas by lazy {
        mutableListOf(
            BodyInfoItemBean(R.mipmap.ic_gender, getString(R.string.gender)),
            BodyInfoItemBean(R.mipmap.ic_age, getString(R.string.age)),
            BodyInfoItemBean(R.mipmap.ic_body_hegit, getString(R.string.body_height)),
            BodyInfoItemBean(R.mipmap.ic_body_weight, getString(R.string.body_weight)),
            BodyInfoItemBean(R.mipmap.ic_targe_step_count, getString(R.string.target_step_count)),
            BodyInfoItemBean(R.mipmap.ic_bmi_data, getString(R.string.bmi_data))
        )
    }

    val adapter by lazy {
        object : BaseQuickAdapter<BodyInfoItemBean, BaseViewHolder>(R.layout.view_body_info_item,
            datas) {
            override fun convert(holder: BaseViewHolder, item: BodyInfoItemBean) {
                val iv = holder.getView<ImageView>(R.id.iv_icon)
                iv.loadResImgInFragment(this@BodyInfoFragment, item.res)
                holder.setText(R.id.tv_name, item.name)
                var desc = item.value
                // Formatting depends on row position: row 0 turns "0" or "1" into a gender label
                // (anything else shows blank), row 2 appends the cm unit and row 3 the kg unit, so
                // height "170" shows as "170" followed by the cm string.
                if(holder.adapterPosition == 0){
                    desc =   if(desc  == "0"){
                        male  //男
                    }else if(desc  == "1"){
                        female
                    }else{
                        ""
                    }
                }else if(holder.adapterPosition == 2){
                    desc +=getString(R.string.cm)
                }else if(holder.adapterPosition == 3){
                    desc +=getString(R.string.kg)
                }
                holder.setText(R.id.tv_value, desc)
            }
        }
    }


    override fun initData() {
        super.initData()
        binding?.apply {
            initCommonTitle(includeHeader, getString(R.string.body_info))
            adapter.setOnItemClickListener(this@BodyInfoFragment)
            rvList.adapter = adapter

            ivSubmit.throttleClick(this@BodyInfoFragment)
            initBodyInfo()
        }
    }

    /**
     * 读取本地保存的身体信息，没有则从服务器获取
     */
    private fun initBodyInfo() {
        // Runs once the fragment is resumed. Locally saved JSON wins; the view model is asked only
        // when nothing is stored, and a failed or empty response leaves bodyInfoBean as it was.
        lifecycleScope.launchWhenResumed {
            val bodyInfoStr = KvUtil.decodeString(BaseNameConstants.KEY_BODY_INFO, "")
            if (!TextUtils.isEmpty(bodyInfoStr)) {
                bodyInfoBean = GsonUtil.parseJsonToBean(bodyInfoStr, BodyInfoBean::class.java)
            } else {
                val entity = bodyInfoViewModel.getHealthData()
                if (entity.isSuccess) {
                    val bean = entity.data
                    bean?.apply {
                        bodyInfoBean = bean
                    }
                }
            }
            // Normalizes numeric fields to whole-number strings, e.g. "170.0" becomes "170";
            // unparsable values become empty. BMI is left as it came.
            bodyInfoBean.let {
                it.male = getIntString(it.male)
                it.age = getIntString(it.age)
                it.height = getIntString(it.height)
                it.weight = getIntString(it.weight)
                it.targetStep = getIntString(it.targetStep)
            }
            // Copies each field into its row, then redraws the list once.
            datas[0].value = bodyInfoBean.male
            datas[1].value = bodyInfoBean.age
            datas[2].value = bodyInfoBean.height
            datas[3].value = bodyInfoBean.weight
            datas[4].value = bodyInfoBean.targetStep
            datas[5].value = bodyInfoBean.bmi
            adapter.notifyDataSetChanged()


        }
    }

    /**
     * 判断选择是否完整
     */
    private fun validateBodyInfo(): Boolean {
        // Checks fields in display order and toasts only the first missing one; BMI is not
        // required.
        bodyInfoBean.let {
            if (it.male.isNullOrEmpty()) {
                ToastUtils.showShort(getString(R.string.male_unselect))
                return false
            }
            if (it.age.isNullOrEmpty()) {
                ToastUtils.showShort(getString(R.string.age_unselect))
                return false
            }
            if (it.height.isNullOrEmpty()) {
                ToastUtils.showShort(getString(R.string.height_unselect))
                return false
            }
            if (it.weight.isNullOrEmpty()) {
                ToastUtils.showShort(getString(R.string.weight_unselect))
                return false
            }
            if (it.targetStep.isNullOrEmpty()) {
                ToastUtils.showShort(getString(R.string.targetstep_unselect))
                return false
            }
        }
        return true
    }


    /**
     * 显示底部的选择框
     */
    private fun showBottomWheel(selectValue:String, position: Int, b: List<String>) {
        // Each call refills the shared wheel list and re-registers both button listeners,
        // replacing those from the previous opening, so the confirm handler always writes to the
        // row that was tapped last.
        val dialog = bottomRelationalDialog
        dialog?.apply {
            show()
            val contentView = dialog.contentView ?: return
            wheelList.clear()
            wheelList.addAll(b)
            val tvCancel = contentView.findViewById<TextView>(R.id.tv_cancel)
            tvCancel.setOnClickListener {
                bottomRelationalDialog?.dismiss()
            }
            val tvComplete = contentView.findViewById<TextView>(R.id.tv_complete)
            val wheelView = contentView.findViewById<WheelView>(R.id.wheelView)
            tvComplete.setOnClickListener {
                // The wheel's current index maps straight into wheelList, which is why the list
                // must hold exactly the options passed in as b.
                val index = wheelView.currentItem
                val selectValue = wheelList[index]
                datas[position].value = selectValue
                updateBodyInfoAndBmiByPosition(position, selectValue)
                bottomRelationalDialog?.dismiss()
                adapter.notifyDataSetChanged()
            }
            // Wheel styling: larger text, wide spacing, fading toward the edges, and no
            // wrap-around past the ends.
            wheelView.setTextSize(22F)
            wheelView.setLineSpacingMultiplier(2F)
            wheelView.setAlphaGradient(true)
            wheelView.setCyclic(false);

            // indexOf gives -1 when the current value is not among the options, for example an
            // empty value on first use.
            val selectIndex = wheelList.indexOf(selectValue)
            wheelView.setCurrentItem(selectIndex)
            wheelView.setAdapter(arrayWheelAdapter)
        }
    }

    /**
     * 修改基础数据时也要更新BMI
     */
    private fun updateBodyInfoAndBmiByPosition(position: Int, selectValue: String) {
        // Position 0 converts the chosen label back to its "0"/"1" code and stores that code in
        // the row as well; other positions store the chosen text unchanged.
        when (position) {
            0 -> {
                bodyInfoBean.male = getGenderNumValue(selectValue)
                datas[0].value = bodyInfoBean.male
            }

            1 -> {
                bodyInfoBean.age = selectValue
            }
            2 -> {
                bodyInfoBean.height = selectValue
            }
            3 -> {
                bodyInfoBean.weight = selectValue
            }
            4 -> {
                bodyInfoBean.targetStep = selectValue
            }
            5 -> {
                bodyInfoBean.bmi = selectValue
            }

        }
        // BMI is recomputed only when both weight and height rows hold text. Example: weight 65
        // and height 170 give 65 × 10000 / (170 × 170) ≈ 22.49, formatted as "22.5".
        if(!TextUtils.isEmpty(datas[3].value)  && !TextUtils.isEmpty(datas[2].value)){
            try{
                val bmi: Float =  datas[3].value.toFloat() * 10000 / (datas[2].value.toFloat() * datas[2].value.toFloat())//10000是因为身高的单位是cm，公式里用m做单位
                // Locale.US forces a dot as the decimal separator whatever the device locale.
                val bmiValue = String.format(Locale.US, "%.1f",bmi)
                bodyInfoBean.bmi = bmiValue
                datas[datas.size - 1].value = bmiValue

            }catch (e:Exception){
                datas[datas.size - 1].value = ""
                bodyInfoBean.bmi = ""
            }

        }

    }

    //返回性别对应的数值
    private fun  getGenderNumValue(selectValue :String):String{
           // Reverse of the label mapping used in convert and onItemClick: male label to "0",
           // female label to "1", anything else to "".
           return if(male == selectValue){
                0.toString()
            }else if(female == selectValue){
                1.toString()
            }else{
                ""
            }
    }

    //根据string判断  如果是1。0   则保存为整数
    private  fun getIntString(string:String):String{
        // Truncates toward zero rather than rounding: "1.0" gives "1" and "72.9" gives "72"; empty
        // or non-numeric input gives "".
        if(TextUtils.isEmpty(string)){
            return ""
        }
         return try {
            string.toDouble().toInt().toString()
        }catch (e:java.lang.Exception){
             ""
        }
    }

    /**
     * Only the submit button is registered with this listener. The JSON is saved locally before
     * the upload starts, so it is kept even if the upload fails; the activity closes only after a
     * successful upload.
     */
    override fun onClick(v: View?) {
        //提交
        if (validateBodyInfo()) {
            //保存到本地
            val data = bodyInfoBean
            KvUtil.encodeString(BaseNameConstants.KEY_BODY_INFO, gson.toJson(data))
            //上传身体信息
            lifecycleScope.launch {
                val entity = bodyInfoViewModel.writeHealthData(
                    data.male,
                    data.age,
                    data.height,
                    data.weight,
                    data.targetStep,
                    data.bmi

                )
                if (entity.isSuccess) {
                    ToastUtils.showShort(getString(R.string.submit_success))
                    activity?.finish()
                }
            }
        }
    }

    /**
     * Rows 0 to 4 open the wheel preselected on the row's current value; row 5 opens the BMI page
     * instead.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (position) {
            0 -> {
                // The stored gender code is turned back into its label so that indexOf in
                // showBottomWheel can find it among the gender options.
                showBottomWheel(if(datas[position].value == "0"){
                                      male
                }else if(datas[position].value == "1"){
                                      female
              }else{
                    ""
                },position, BodyInfoFactory.genderData)
            }
            1 -> {
                showBottomWheel(datas[position].value, position, BodyInfoFactory.ageData)
            }
            2 -> {
                showBottomWheel(datas[position].value, position, BodyInfoFactory.bodyHeightData)
            }
            3 -> {
                showBottomWheel(datas[position].value, position, BodyInfoFactory.bodyWeightData)
            }
            4 -> {
                showBottomWheel(datas[position].value, position, BodyInfoFactory.targetStepCountData)
            }
            5 -> {
                // Height is checked before weight, so only the first missing one is reported.
                if(TextUtils.isEmpty(datas[2].value)){
                    ToastUtils.showShort(getString(R.string.body_height_no_desc))
                    return
                }
                if(TextUtils.isEmpty(datas[3].value)){
                    ToastUtils.showShort(getString(R.string.body_weight_no_desc))
                    return
                }
                // Passes the BMI text as currently shown in the last row, which may be empty if
                // the calculation failed.
                val bmiValue = datas[datas.size - 1].value
                val bundle = Bundle().apply {
                    putString(BaseNameConstants.KEY_BMI,bmiValue)
                }

                AppNavigator.navigation(
                    activity,
                    PageType.Bmi.redirectUrl,
                    PageType.Bmi.type,
                    bundle
                )


            }
        }
    }

}
