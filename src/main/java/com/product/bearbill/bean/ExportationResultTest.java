package main.java.com.product.bearbill.bean;

/**
 * The test exportation answer, in the same form as ExportationResult.
 */
public class ExportationResultTest extends ExportationResult {
}
