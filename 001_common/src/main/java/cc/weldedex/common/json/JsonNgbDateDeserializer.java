package cc.weldedex.common.json;

public class JsonNgbDateDeserializer {
}
