/*
 * Holds one arithmetic question: two operands, an operator, the result, a remainder and three
 * answer choices. It also holds drawable ids for the decimal digits of the numbers, got from
 * ImageToDataUtil.getIcon one digit at a time. The first constructor computes the result from the
 * operator and builds digit images for both operands. The second takes the result as given, leaves
 * operator null, and builds digit images for both operands and the result. Icon fields that are
 * not filled stay 0, and operatorIcon changes only through its setter; Serializable lets an
 * instance travel as an Intent or Bundle extra.
 */
package com.evnelia.childdrawapp.bean;

import com.evnelia.childdrawapp.utils.ImageToDataUtil;

import java.io.Serializable;
import java.util.Random;

public class CaluBean implements Serializable{
    //左边数据
    private int leftData;
    //右边数据
    private int rightData;
    //运算符
    private String operator;
    //运算结果
    private int rightValue;
    //被除数有余数
    private int yushu;
    //左边数据的图片显示
    private int LeftOneIcon;
    /**
     * Digit images are stored most significant first: LeftOneIcon holds the leading digit, so a
     * two-digit value fills One and Two and leaves Three at 0.
     */
    private int LeftTwoIcon;
    private int LeftThreeIcon;
    //结果的图片显示
    private int rightValueOneIcon;
    /**
     * Filled only by the three-argument constructor; the operator constructor leaves all three
     * result icons at 0.
     */
    private int rightValueTwoIcon;
    private int rightValueThreeIcon;

    //给右边的数据赋的图片
    private int rightOneIcon;
    private int rightTwoIcon;
    private int rightThreeIcon;

    //运算符的图片显示
    private int operatorIcon;

    //答案选择里abc的选项处理逻辑
    private int selectAValue;
    private int selectBValue;
    private int selectCValue;



    /**
     * 传入ABC三个参数且有本身正常结果的构造方法
     * @param leftData
     * @param rightData
     * @param operator
     * @param selectAValue
     * @param selectBValue
     * @param selectCValue
     */
    public CaluBean(int leftData,int rightData,String operator,int selectAValue,int selectBValue,int selectCValue){
        this.leftData=leftData;
        this.operator=operator;
        this.rightData=rightData;
        // Any operator other than "+", "-" or "X", including null, falls through to division. Only
        // that branch sets yushu, and the others leave it 0. For example, 7, 3 and "-" give 4.
        if ("+".equals(operator)){
            this.rightValue=leftData+rightData;
        }else if ("-".equals(operator)){
            this.rightValue=leftData-rightData;
        }else if("X".equals(operator)){
            this.rightValue=leftData*rightData;
        }else {
            // Integer division truncates. For 17 and 5 this gives 3, with yushu 2. A rightData of 0
            // throws ArithmeticException.
            this.rightValue=leftData/rightData;
            this.yushu=leftData%rightData;
        }
        this.selectAValue=selectAValue;
        this.selectBValue=selectBValue;
        this.selectCValue=selectCValue;

        //为leftData赋图片
        if (leftData>=0&&leftData<10){
            this.LeftOneIcon=ImageToDataUtil.getIcon(leftData);
        }else if (leftData>=10&&leftData<100){
            this.LeftOneIcon=ImageToDataUtil.getIcon(leftData/10);
            this.LeftTwoIcon=ImageToDataUtil.getIcon(leftData%10);
        }else if (leftData>=100&&leftData<1000){
            this.LeftOneIcon=ImageToDataUtil.getIcon(leftData/100);
            this.LeftTwoIcon=ImageToDataUtil.getIcon(leftData/10%10);
            this.LeftThreeIcon=ImageToDataUtil.getIcon(leftData%10);
        }
//同上
        if (rightData>=0&&rightData<10){
            this.rightOneIcon=ImageToDataUtil.getIcon(rightData);
        }else if (rightData>=10&&rightData<100){
            this.rightOneIcon=ImageToDataUtil.getIcon(rightData/10);
            this.rightTwoIcon=ImageToDataUtil.getIcon(rightData%10);
        }else if (rightData>=100&&rightData<1000){
            this.rightOneIcon=ImageToDataUtil.getIcon(rightData/100);
            this.rightTwoIcon=ImageToDataUtil.getIcon(rightData/10%10);
            this.rightThreeIcon=ImageToDataUtil.getIcon(rightData%10);
        }


    }

    /**
     * 传入左右数据和结果的构造方法
     * @param leftData
     * @param rightData
     * @param rawValue
     */
    public CaluBean(int leftData, int rightData,int rawValue){
        // Nothing here checks rawValue against the operands, and operator stays null, so
        // getOperator returns null for beans built this way.
        this.leftData=leftData;
        this.rightData=rightData;
        this.rightValue=rawValue;

        //为leftData赋图片
        if (leftData>=0&&leftData<10){
            this.LeftOneIcon=ImageToDataUtil.getIcon(leftData);
        }else if (leftData>=10&&leftData<100){
            this.LeftOneIcon=ImageToDataUtil.getIcon(leftData/10);
            this.LeftTwoIcon=ImageToDataUtil.getIcon(leftData%10);
        }else if (leftData>=100&&leftData<1000){
            this.LeftOneIcon=ImageToDataUtil.getIcon(leftData/100);
            this.LeftTwoIcon=ImageToDataUtil.getIcon(leftData/10%10);
            this.LeftThreeIcon=ImageToDataUtil.getIcon(leftData%10);
        }
//        同上
        if (rawValue>=0&&rawValue<10){
            this.rightValueOneIcon=ImageToDataUtil.getIcon(rawValue);
        }else if (rawValue>=10&&rawValue<100){
            this.rightValueOneIcon=ImageToDataUtil.getIcon(rawValue/10);
            this.rightValueTwoIcon=ImageToDataUtil.getIcon(rawValue%10);
        }else if (rawValue>=100&&rawValue<1000){
            this.rightValueOneIcon=ImageToDataUtil.getIcon(rawValue/100);
            this.rightValueTwoIcon=ImageToDataUtil.getIcon(rawValue/10%10);
            this.rightValueThreeIcon=ImageToDataUtil.getIcon(rawValue%10);
        }


        if (rightData>=0&&rightData<10){
            this.rightOneIcon=ImageToDataUtil.getIcon(rightData);
        }else if (rightData>=10&&rightData<100){
            this.rightOneIcon=ImageToDataUtil.getIcon(rightData/10);
            this.rightTwoIcon=ImageToDataUtil.getIcon(rightData%10);
        }else if (rightData>=100&&rightData<1000){
            this.rightOneIcon=ImageToDataUtil.getIcon(rightData/100);
            this.rightTwoIcon=ImageToDataUtil.getIcon(rightData/10%10);
            this.rightThreeIcon=ImageToDataUtil.getIcon(rightData%10);
        }
    }


    public int getLeftData() {
        return leftData;
    }

    /**
     * Changes only the stored number; the digit icons and rightValue worked out in the constructor
     * are not recomputed.
     */
    public void setLeftData(int leftData) {
        this.leftData = leftData;
    }

    public int getRightData() {
        return rightData;
    }

    public void setRightData(int rightData) {
        this.rightData = rightData;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public int getRightValue() {
        return rightValue;
    }

    public void setRightValue(int rightValue) {
        this.rightValue = rightValue;
    }

    /**
     * Draws nextInt(Max), which is 0 to Max-1, reduces it modulo Max-min+1 and adds min. For min 1
     * and Max 10 that is (0 to 9) % 10 + 1, giving 1 to 10. Max must be positive or nextInt throws
     * IllegalArgumentException, and every call builds a new Random.
     */
    public int getRandom(int min,int Max){
        return new Random().nextInt(Max)%(Max-min+1)+min;

    }

    public int getLeftOneIcon() {
        return LeftOneIcon;
    }

    public void setLeftOneIcon(int leftOneIcon) {
        LeftOneIcon = leftOneIcon;
    }

    public int getLeftTwoIcon() {
        return LeftTwoIcon;
    }

    public void setLeftTwoIcon(int leftTwoIcon) {
        LeftTwoIcon = leftTwoIcon;
    }

    public int getLeftThreeIcon() {
        return LeftThreeIcon;
    }

    public void setLeftThreeIcon(int leftThreeIcon) {
        LeftThreeIcon = leftThreeIcon;
    }

    public int getRightOneIcon() {
        return rightOneIcon;
    }

    public void setRightOneIcon(int rightOneIcon) {
        this.rightOneIcon = rightOneIcon;
    }

    public int getRightTwoIcon() {
        return rightTwoIcon;
    }

    public void setRightTwoIcon(int rightTwoIcon) {
        this.rightTwoIcon = rightTwoIcon;
    }

    public int getRightThreeIcon() {
        return rightThreeIcon;
    }

    public void setRightThreeIcon(int rightThreeIcon) {
        this.rightThreeIcon = rightThreeIcon;
    }

    public int getOperatorIcon() {
        return operatorIcon;
    }

    public void setOperatorIcon(int operatorIcon) {
        this.operatorIcon = operatorIcon;
    }

    public int getSelectAValue() {
        return selectAValue;
    }

    public void setSelectAValue(int selectAValue) {
        this.selectAValue = selectAValue;
    }

    public int getSelectBValue() {
        return selectBValue;
    }

    public void setSelectBValue(int selectBValue) {
        this.selectBValue = selectBValue;
    }

    public int getSelectCValue() {
        return selectCValue;
    }

    public void setSelectCValue(int selectCValue) {
        this.selectCValue = selectCValue;
    }

    /**
     * Set only by the division branch of the operator constructor or by setYushu; it stays 0
     * otherwise.
     */
    public int getYushu() {
        return yushu;
    }

    public void setYushu(int yushu) {
        this.yushu = yushu;
    }

    public int getRightValueOneIcon() {
        return rightValueOneIcon;
    }

    public void setRightValueOneIcon(int rightValueOneIcon) {
        this.rightValueOneIcon = rightValueOneIcon;
    }

    public int getRightValueTwoIcon() {
        return rightValueTwoIcon;
    }

    public void setRightValueTwoIcon(int rightValueTwoIcon) {
        this.rightValueTwoIcon = rightValueTwoIcon;
    }

    public int getRightValueThreeIcon() {
        return rightValueThreeIcon;
    }

    public void setRightValueThreeIcon(int rightValueThreeIcon) {
        this.rightValueThreeIcon = rightValueThreeIcon;
    }
}
