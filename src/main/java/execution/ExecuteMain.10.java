package execution;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import model.In;

import org.apache.pdfbox.pdmodel.PDDocument;

/*
 * Entry points that load each municipality's PDF, build its list of field definitions
 * and run the extraction and table output.
 */
public class ExecuteMain {

    /**
     * Loads this municipality's PDF, builds its field list and passes it to testeCampos and then
     * imprimirTabela; any failure to load or read the file propagates out as an exception.
     */
    public static void VenancioAires() throws Exception {

        String identificadorPrefeitura = "VENANCIO AIRES/RS";
        String nomePrefeitura = "Ven\ufffdncio Aires";
        // The file name comes from the display name, so changing nomePrefeitura also changes which
        // file is opened from the folder below.
        String nomearquivo = nomePrefeitura + ".pdf";
        String codigoPrefeitura = "4322608";

        // The same path is read again at the end of this method as raw bytes, so both reads must
        // point to the same file.
        PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/NOTAS/" + nomearquivo));

        System.out.println(identificadorPrefeitura);
        // The identifier and the search result are only printed; the method goes on to build and
        // run the fields whatever the search returns.
        System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));

        // Entries are added in a fixed order, and the same list is later handed to both
        // testeCampos and imprimirTabela.
        List<In> inS = new ArrayList<>();

        inS.add(new In(0f, 0f, 10f, 10f, false, "N\ufffdmero da Nota", "I_NNF"));
        inS.add(new In(0f, 0f, 0f, 0f, false, "N\ufffdmero da Nota Substituida", "I_NNF_SUB"));
        inS.add(new In(-5f, 00f, 10f, 10f, false, "Data e Hora da Emiss\ufffdo", "I_DEMI", "", "dd/MM/yyyyHH:mm:SS", "[^0-9/:]+", false));
        inS.add(new In(-5f, 0f, 10f, 10f, false, "C\ufffddigo de Verifica\ufffd\ufffdo", "I_COD_VERIFIC"));
        inS.add(new In(0f, 0f, 200f, 0f, false, "Natureza da Opera\ufffd\ufffdo:", "I_NATOP"));
        inS.add(new In(-100f, 0f, 200f, 100f, false, "DISCRIMINA\ufffd\ufffdO DOS SERVI\ufffdOS", "I_DISCRIMINACAO", "CNAE Fiscal:"));

        // The same label with the same suffix is reused by several entries, each with its own
        // field code. They differ only in width or in the trailing pattern.
        inS.add(new In(0f, 0f, 90f, 0f, false, "Mun\ufffdcipio/UF:[1]", "I_CUF", "", "", "((.*)[/])", false));
        inS.add(new In(0f, 0f, 100f, 0f, false, "Nome ou Raz\ufffdo Social:[1]", "I_XNOME_EMIT"));
        inS.add(new In(0f, 0f, 100f, 0f, false, "CPF/CNPJ:[1]", "I_CNPJ_EMIT", "", "", "[^0-9]+", false));
        inS.add(new In(0f, 0f, 90f, 0f, false, "Mun\ufffdcipio/UF:[1]", "I_XMUN_EMIT", "", "", "([/](.*))", false));
        inS.add(new In(0f, 0f, 90f, 0f, false, "Mun\ufffdcipio/UF:[1]", "I_UF_EMIT", "", "", "((.*)[/])", false));

        inS.add(new In(0f, 0f, 100f, 0f, false, "Nome ou Raz\ufffdo Social:[2]", "I_XNOME_DEST"));
        inS.add(new In(0f, 0f, 100f, 0f, false, "CPF/CNPJ:[2]", "I_CNPJ_DEST", "", "", "[^0-9]+", false));
        inS.add(new In(0f, 0f, 90f, 0f, false, "Mun\ufffdcipio/UF:[2]", "I_XMUN_DEST", "", "", "([/](.*))", false));
        inS.add(new In(0f, 0f, 90f, 0f, false, "Mun\ufffdcipio/UF:[2]", "I_UF_DEST", "", "", "((.*)[/])", false));

        // This label is used twice in this method, here and for I_S1_VNF further down, with
        // identical arguments apart from the field code.
        inS.add(new In(0f, 0f, 10f, 10f, true, "Valor dos Servi\ufffdos[1]", "I_VPROD", "", "", "", true));
        inS.add(new In(0f, 0f, 5f, 10f, false, "Base de C\ufffdlculo do ISS", "I_BASECALCULO", "", "", "", true));
        inS.add(new In(0f, 0f, 0f, 10f, false, "Al\ufffdquota", "I_ALIQUOTA", "", "", "", true));
        inS.add(new In(0f, 0f, 15f, 10f, false, "Valor do ISS", "I_VALORISS", "", "", "", true));

        inS.add(new In(0f, 0f, 10f, 10f, true, "Valor dos Servi\ufffdos[1]", "I_S1_VNF", "", "", "", true));
        // These five tax entries share the same offsets, the same ";" argument and the same
        // trailing true flag. Only the label and the field code change.
        inS.add(new In(0f, 0f, 25f, 0f, false, "PIS:", "I_VALORPIS", ";", "", "", true));
        inS.add(new In(0f, 0f, 25f, 0f, false, "COFINS:", "I_VALORCOFINS", ";", "", "", true));
        inS.add(new In(0f, 0f, 25f, 0f, false, "IRRF:", "I_VALORIR", ";", "", "", true));
        inS.add(new In(0f, 0f, 25f, 0f, false, "INSS:", "I_VALORINSS", ";", "", "", true));
        inS.add(new In(0f, 0f, 25f, 0f, false, "CSLL:", "I_VALORCSLL", ";", "", "", true));

        // testeCampos gets the loaded document and the raw bytes of the same file. imprimirTabela
        // then runs on the same list, so the two calls stay in this order.
        testeCampos(inS, document, nomearquivo, Files.readAllBytes(new File("/Users/usuario/Desktop/VM/NOTAS/" + nomearquivo).toPath()));
        imprimirTabela(inS, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
    }
    
    /**
     * Same sequence as VenancioAires, with the labels, offsets and patterns this municipality's
     * PDF uses.
     */
    public static void CampoBom() throws Exception {

        String identificadorPrefeitura = "MUNIC\ufffdPIO DE CAMPO BOM";
        String nomePrefeitura = "Campo Bom";
        String nomearquivo = nomePrefeitura + ".pdf";
        String codigoPrefeitura = "4303905";

        PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/NOTAS/" + nomearquivo));

        System.out.println(identificadorPrefeitura);
        System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));

        List<In> inS = new ArrayList<>();

        // Unlike the other two municipalities, the note-number entry here carries a pattern
        // argument, the same one the municipality entries use.
        inS.add(new In(0f, 0f, 20f, 5f, false, "N\ufffdmero / S\ufffdrie NFS-e[1]", "I_NNF", "", "", "([/](.*))", false));
        inS.add(new In(0f, 0f, 20f, 5f, false, "Data de Emiss\ufffdo", "I_DEMI", "", "dd/MM/yyyyHH:mm", "[^0-9/:]+", false));
        inS.add(new In(0f, 0f, 20f, 0f, false, "C\ufffddigo de Verifica\ufffd\ufffdo:", "I_COD_VERIFIC"));
        inS.add(new In(0f, 5f, 0f, 0f, false, "L.C.", "I_NATOP"));
        inS.add(new In(-100f, 0f, 100f, 250f, false, "INFORMA\ufffd\ufffdES ADICIONAIS", "I_DISCRIMINACAO", "AUTENTICIDADE"));

        inS.add(new In(0f, 0f, 60f, 0f, false, "Munic\ufffdpio:[1]", "I_CUF", "", "", "((.*)[/])", false));
        inS.add(new In(0f, 0f, 100f, 0f, false, "Nome/Raz\ufffdo Social:[1]", "I_XNOME_EMIT"));
        inS.add(new In(0f, 0f, 60f, 0f, false, "CNPJ/CPF:[1]", "I_CNPJ_EMIT", "", "", "[^0-9]+", false));
        // This entry passes "UF:" where most entries pass an empty string, and it is narrower than
        // the I_UF_EMIT entry that shares its label.
        inS.add(new In(0f, 0f, 50f, 0f, false, "Munic\ufffdpio:[1]", "I_XMUN_EMIT", "UF:", "", "([/](.*))", false));
        inS.add(new In(0f, 0f, 40f, 0f, false, "Munic\ufffdpio:[1]", "I_UF_EMIT", "", "", "((.*)[/])", false));

        inS.add(new In(0f, 0f, 100f, 0f, false, "Nome/Raz\ufffdo Social:[2]", "I_XNOME_DEST"));
        inS.add(new In(0f, 0f, 60f, 0f, false, "CNPJ/CPF:[2]", "I_CNPJ_DEST", "", "", "[^0-9]+", false));
        inS.add(new In(0f, 0f, 60f, 0f, false, "Munic\ufffdpio:[2]", "I_XMUN_DEST", "UF:", "", "([/](.*))", false));
        inS.add(new In(0f, 0f, 60f, 0f, false, "Munic\ufffdpio:[2]", "I_UF_DEST", "", "", "((.*)[/])", false));

        // As in VenancioAires, this label is given again below to I_S1_VNF with otherwise
        // identical arguments.
        inS.add(new In(0f, 0f, 10f, 0f, true, "VALOR TOTAL DA NOTA FISCAL:", "I_VPROD", "", "", "", true));
        inS.add(new In(0f, 0f, 20f, 5f, false, "Base de C\ufffdlculo[2]", "I_BASECALCULO", "", "", "", true));
        inS.add(new In(0f, 0f, 0f, 5f, false, "Al\ufffdquota", "I_ALIQUOTA", "", "", "", true));
        inS.add(new In(0f, 0f, 0f, 5f, false, "ISSQN[2]", "I_VALORISS", "", "", "", true));

        inS.add(new In(0f, 0f, 10f, 0f, true, "VALOR TOTAL DA NOTA FISCAL:", "I_S1_VNF", "", "", "", true));
        // The tax entries here use a second offset of 3 with no ";" argument, where VenancioAires
        // uses ";" and a zero offset.
        inS.add(new In(0f, 3f, 15f, 0f, false, "PIS/PASEP (R$)", "I_VALORPIS", "", "", "", true));
        inS.add(new In(0f, 3f, 15f, 0f, false, "COFINS (R$)", "I_VALORCOFINS", "", "", "", true));
        inS.add(new In(0f, 3f, 15f, 0f, false, "IR (R$)", "I_VALORIR", "", "", "", true));
        inS.add(new In(0f, 3f, 15f, 0f, false, "INSS (R$)", "I_VALORINSS", "", "", "", true));
        inS.add(new In(0f, 3f, 15f, 0f, false, "CSLL (R$)", "I_VALORCSLL", "", "", "", true));

        // Same order as the other entry points: testeCampos first, then imprimirTabela on the same
        // list.
        testeCampos(inS, document, nomearquivo, Files.readAllBytes(new File("/Users/usuario/Desktop/VM/NOTAS/" + nomearquivo).toPath()));
        imprimirTabela(inS, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
    }
    
    /**
     * Same sequence as the other municipalities, with Curitiba's labels.
     */
    public static void Curitiba() throws Exception {

        String identificadorPrefeitura = "PREFEITURA MUNICIPAL DE CURITIBA";
        String nomePrefeitura = "Curitiba";
        String nomearquivo = nomePrefeitura + ".pdf";
        String codigoPrefeitura = "4204806";

        PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/NOTAS/" + nomearquivo));

        System.out.println(identificadorPrefeitura);
        System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));

        List<In> inS = new ArrayList<>();

        inS.add(new In(0f, 3f, 20f, 0f, false, "N\ufffdmero da Nota", "I_NNF", "", "", "", false));
        inS.add(new In(0f, 0f, 30f, 5f, false, "Data e Hora de Emiss\ufffdo", "I_DEMI", "", "dd/MM/yyyyHH:mm", "[^0-9/:]+", false));
        inS.add(new In(-5f, 0f, 20f, 5f, true, "C\ufffddigo de Verifica\ufffd\ufffdo", "I_COD_VERIFIC", "", "", "[^0-9a-zA-Z-]+", false));
        inS.add(new In(0f, 0f, 10f, 0f, false, "C\ufffddigo do Servi\ufffdo:", "I_NATOP"));
        inS.add(new In(-100f, 0f, 200f, 0f, false, "DISCRIMINA\ufffd\ufffdO DOS SERVI\ufffdOS", "I_DISCRIMINACAO", "VALOR TOTAL DA NOTA ="));

        // Most entries in this group use a negative second offset, where the other municipalities
        // use zero.
        inS.add(new In(0f, -5f, 10f, 5f, false, "UF:[1]", "I_CUF", "", "", "", false));
        inS.add(new In(0f, -2f, 100f, 2f, false, "Raz\ufffdo Social:[1]", "I_XNOME_EMIT"));
        inS.add(new In(0f, -2f, 50f, 2f, false, "CPF/CNPJ:[1]", "I_CNPJ_EMIT", "", "", "[^0-9]+", false));
        inS.add(new In(0f, -2f, 30f, 2f, false, "Munic\ufffdpio:[1]", "I_XMUN_EMIT", "", "", "", false));
        inS.add(new In(0f, -2f, 10f, 2f, false, "UF:[1]", "I_UF_EMIT", "", "", "", false));

        // This label carries the suffix [1] while its sibling entries below use [2].
        inS.add(new In(0f, -2f, 100f, 2f, false, "Nome/Raz\ufffdo Social:[1]", "I_XNOME_DEST"));
        inS.add(new In(0f, -2f, 50f, 2f, false, "CPF/CNPJ:[2]", "I_CNPJ_DEST", "", "", "[^0-9]+", false));
        inS.add(new In(0f, -2f, 30f, 2f, false, "Munic\ufffdpio:[2]", "I_XMUN_DEST", "", "", "", false));
        inS.add(new In(0f, -2f, 10f, 2f, false, "UF:[2]", "I_UF_DEST", "", "", "", false));

        inS.add(new In(0f, 0f, 20f, 0f, true, "Valor L\ufffdquido da Nota Fiscal =", "I_VPROD", "", "", "", true));
        inS.add(new In(0f, 0f, 20f, 10f, false, "Base de C\ufffdlculo (R$)", "I_BASECALCULO", "", "", "", true));
        inS.add(new In(0f, 0f, 20f, 10f, false, "Al\ufffdquota (%)", "I_ALIQUOTA", "", "", "", true));
        inS.add(new In(0f, 0f, 20f, 10f, false, "Valor do ISS (R$)", "I_VALORISS", "", "", "", true));

        // This label is repeated from I_VPROD above with the same arguments, so editing one
        // without the other makes the two fields diverge.
        inS.add(new In(0f, 0f, 20f, 0f, true, "Valor L\ufffdquido da Nota Fiscal =", "I_S1_VNF", "", "", "", true));

        inS.add(new In(0f, 5f, 30f, 0f, false, "PIS", "I_VALORPIS", "", "", "", true));
        inS.add(new In(0f, 5f, 30f, 0f, false, "COFINS", "I_VALORCOFINS", "", "", "", true));

        // Short labels such as "IR" have no trailing colon or suffix here, unlike the "INSS[1]"
        // entry just below.
        inS.add(new In(0f, 5f, 30f, 0f, false, "IR", "I_VALORIR", "", "", "", true));
        inS.add(new In(0f, 5f, 30f, 0f, false, "INSS[1]", "I_VALORINSS", "", "", "", true));
        inS.add(new In(0f, 5f, 30f, 0f, false, "CSLL", "I_VALORCSLL", "", "", "", true));

        // Raw bytes are read from the same fixed path as the document loaded earlier in this
        // method.
        testeCampos(inS, document, nomearquivo, Files.readAllBytes(new File("/Users/usuario/Desktop/VM/NOTAS/" + nomearquivo).toPath()));
        imprimirTabela(inS, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
    }

}
