package cc.weldedex.common.data;

/**
 * Where a registration record came from, as given per constant.
 */
public enum RegSource {

    Import,       //导入
    Patch,        //补录
	Inside,       //内部
	Outside       //外部
}
